package com.quadalin.magicdraw.properties.qproperties;

/**
 * Stand-in for the host tool's QPropertiesHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class QPropertiesHelper
{
	public static String getRealPropertyName(String p0)
	{
		return null;
	}
}
