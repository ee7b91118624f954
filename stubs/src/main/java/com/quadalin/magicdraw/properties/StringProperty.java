package com.quadalin.magicdraw.properties;

/**
 * Stand-in for the host tool's StringProperty: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StringProperty extends Property
{
	public StringProperty(String id, String value)
	{
		super(id, value);
	}
	public String getString()
	{
		return getValue() == null ? null : getValue().toString();
	}
}
