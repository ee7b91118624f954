package com.quadalin.magicdraw.core.options;

import com.quadalin.magicdraw.properties.Property;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's AbstractPropertyOptionsGroup: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class AbstractPropertyOptionsGroup
{
	public AbstractPropertyOptionsGroup(String p0, String p1, boolean p2)
	{
	}
	public Icon getGroupIcon()
	{
		return null;
	}
	public String getName()
	{
		return null;
	}
	public void setDefaultValues()
	{
	}
	public void addInvisibleProperty(Property p0)
	{
	}
	public Property getProperty(String p0)
	{
		return null;
	}
}
