package com.quadalin.magicdraw.magicreport.resources;

/**
 * Stand-in for the host tool's ResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ResourceManager
{
	public static String getString(String p0)
	{
		return null;
	}
}
