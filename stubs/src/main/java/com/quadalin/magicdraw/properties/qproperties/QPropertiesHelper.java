package com.quadalin.magicdraw.properties.qproperties;

/**
 * Stand-in for the host tool's QPropertiesHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class QPropertiesHelper
{
	/** The tag name of a qualified property name ("Stereotype::tag" -> "tag"). */
	public static String getRealPropertyName(String name)
	{
		int i = name.lastIndexOf("::");
		return i < 0 ? name : name.substring(i + 2);
	}
}
