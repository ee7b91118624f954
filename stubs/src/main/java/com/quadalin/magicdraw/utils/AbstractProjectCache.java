package com.quadalin.magicdraw.utils;

import com.quadalin.magicdraw.core.Project;
import java.util.Map;

/**
 * Stand-in for the host tool's AbstractProjectCache: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A map kept for a project; the cache registers itself with the project (by class) when created.
 */
public abstract class AbstractProjectCache<K, V>
{
	private final Map<K, V> map;

	public AbstractProjectCache(Project project, Map<K, V> map)
	{
		this.map = map;
		project.getServices().put(getClass(), this);
	}
	/** The project's registered cache of that class, or null. */
	public static <T> T getInternalInstance(Class<T> type, Project project)
	{
		return type.cast(project.getServices().get(type));
	}
	/** The validator already listens to the model since its creation. */
	public void addValidator(ModelRepositoryCacheValidator<?> validator)
	{
	}
	public V get(K key)
	{
		return map.get(key);
	}
	public void put(K key, V value)
	{
		map.put(key, value);
	}
	/** Empties the cache. */
	public void invalidateCache()
	{
		map.clear();
	}
}
