package com.quadalin.magicdraw.properties;

import java.beans.PropertyChangeListener;

/**
 * Stand-in for the host tool's Property: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Property
{
	public String getID()
	{
		return null;
	}
	public Object getValue()
	{
		return null;
	}
	public void setValue(Object p0)
	{
	}
	public void setEditable(boolean p0)
	{
	}
	public void addPropertyChangeListener(PropertyChangeListener p0)
	{
	}
	public void removePropertyChangeListener(PropertyChangeListener p0)
	{
	}
}
