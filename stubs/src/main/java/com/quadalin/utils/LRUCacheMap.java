package com.quadalin.utils;

import java.util.LinkedHashMap;

/**
 * Stand-in for the host tool's LRUCacheMap: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LRUCacheMap<K, V> extends LinkedHashMap<K, V>
{
	public LRUCacheMap(int p0)
	{
	}
}
