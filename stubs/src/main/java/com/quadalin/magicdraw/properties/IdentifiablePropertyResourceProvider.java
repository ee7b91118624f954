package com.quadalin.magicdraw.properties;

/**
 * Stand-in for the host tool's IdentifiablePropertyResourceProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface IdentifiablePropertyResourceProvider
{
	/** The localized string for the key, or null. */
	String getString(String key, Object context);
}
