package com.quadalin.magicdraw.properties;

/**
 * Stand-in for the host tool's StringProperty: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StringProperty extends Property
{
	public StringProperty(String p0, String p1)
	{
	}
	public String getString()
	{
		return null;
	}
}
