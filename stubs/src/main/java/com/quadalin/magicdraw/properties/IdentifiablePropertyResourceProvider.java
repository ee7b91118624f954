package com.quadalin.magicdraw.properties;

/**
 * Stand-in for the host tool's IdentifiablePropertyResourceProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface IdentifiablePropertyResourceProvider
{
	default String getString(String p0, Object p1)
	{
		return null;
	}
}
