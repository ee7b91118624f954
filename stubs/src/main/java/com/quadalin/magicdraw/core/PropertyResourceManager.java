package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.properties.IdentifiablePropertyResourceProvider;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's PropertyResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PropertyResourceManager
{
	private final Map<String, IdentifiablePropertyResourceProvider> providers = new HashMap<>();

	/** The provider registered with that ID, or null. */
	public IdentifiablePropertyResourceProvider getPropertyResourceProvider(String id)
	{
		return providers.get(id);
	}
	/** Host side: registers a provider of localized strings. */
	public void addPropertyResourceProvider(String id, IdentifiablePropertyResourceProvider provider)
	{
		providers.put(id, provider);
	}
}
