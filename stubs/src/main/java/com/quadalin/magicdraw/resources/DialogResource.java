package com.quadalin.magicdraw.resources;

/**
 * Stand-in for the host tool's DialogResource: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DialogResource
{
	public static String getString(String p0)
	{
		return null;
	}
}
