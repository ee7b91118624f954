package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's PluginsHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Only the report plug-in ("com.quadalin.magicdraw.magicreport", standing in the stubs too) is available.
 */
public class PluginsHelper
{
	public static boolean isPluginAvailable(String id)
	{
		return "com.quadalin.magicdraw.magicreport".equals(id);
	}
}
