package com.quadalin.magicdraw.magicreport.resources;

/**
 * Stand-in for the host tool's ResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The stand-in has no report resources: a key is its own text.
 */
public class ResourceManager
{
	public static String getString(String key)
	{
		return key;
	}
}
