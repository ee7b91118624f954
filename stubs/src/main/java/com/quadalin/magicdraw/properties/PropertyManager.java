package com.quadalin.magicdraw.properties;

import java.util.List;

/**
 * Stand-in for the host tool's PropertyManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PropertyManager
{
	public PropertyManager clone()
	{
		return null;
	}
	public List getProperties()
	{
		return null;
	}
	public Property getProperty(String p0)
	{
		return null;
	}
	public void addProperty(Property p0)
	{
	}
}
