package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's PluginsHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PluginsHelper
{
	public static boolean isPluginAvailable(String p0)
	{
		return false;
	}
}
