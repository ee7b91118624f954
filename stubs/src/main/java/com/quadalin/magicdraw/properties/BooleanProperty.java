package com.quadalin.magicdraw.properties;

/**
 * Stand-in for the host tool's BooleanProperty: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BooleanProperty extends Property
{
	public BooleanProperty(String id, boolean value)
	{
		super(id, value);
	}
	public boolean getBoolean()
	{
		return Boolean.TRUE.equals(getValue());
	}
}
