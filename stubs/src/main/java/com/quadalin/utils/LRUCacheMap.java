package com.quadalin.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's LRUCacheMap: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps at most maxSize entries, dropping the least recently used.
 */
public class LRUCacheMap<K, V> extends LinkedHashMap<K, V>
{
	private final int maxSize;

	public LRUCacheMap(int maxSize)
	{
		super(16, 0.75f, true);
		this.maxSize = maxSize;
	}
	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
	{
		return size() > maxSize;
	}
}
