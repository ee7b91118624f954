package com.quadalin.magicdraw.resources;

/**
 * Stand-in for the host tool's PropertyResource: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host's property strings the plug-in asks for; the key itself for others.
 */
public class PropertyResource
{
	public static String getString(String key)
	{
		return "VIEW".equals(key) ? "View" : key;
	}
}
