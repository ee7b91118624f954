package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.properties.IdentifiablePropertyResourceProvider;

/**
 * Stand-in for the host tool's PropertyResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PropertyResourceManager
{
	public IdentifiablePropertyResourceProvider getPropertyResourceProvider(String p0)
	{
		return null;
	}
}
