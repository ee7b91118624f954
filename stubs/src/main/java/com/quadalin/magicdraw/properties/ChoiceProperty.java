package com.quadalin.magicdraw.properties;

import java.util.List;

/**
 * Stand-in for the host tool's ChoiceProperty: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ChoiceProperty extends Property
{
	public ChoiceProperty(String p0, Object p1, List<String> p2)
	{
	}
}
