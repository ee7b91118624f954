package com.quadalin.magicdraw.core.diagram;

/**
 * Stand-in for the host tool's DiagramElementSelectorsRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramElementSelectorsRegistry
{
	public static void addSelector(DiagramElementSelector p0)
	{
	}
}
