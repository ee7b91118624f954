package com.quadalin.magicdraw.utils;

import com.quadalin.magicdraw.core.Project;
import java.util.Map;

/**
 * Stand-in for the host tool's AbstractProjectCache: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class AbstractProjectCache<K, V>
{
	public AbstractProjectCache(Project p0, Map<K, V> p1)
	{
	}
	public static <T> T getInternalInstance(Class<T> p0, Project p1)
	{
		return null;
	}
	public void addValidator(ModelRepositoryCacheValidator<?> p0)
	{
	}
	public V get(K p0)
	{
		return null;
	}
	public void put(K p0, V p1)
	{
	}
	public void invalidateCache()
	{
	}
}
