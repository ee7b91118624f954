package com.quadalin.magicdraw.resources;

/**
 * Stand-in for the host tool's ResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ResourceManager
{
	public static String getStringFor(String p0, String p1, ClassLoader p2)
	{
		return null;
	}
}
