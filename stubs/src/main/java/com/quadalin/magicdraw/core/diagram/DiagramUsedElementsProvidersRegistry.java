package com.quadalin.magicdraw.core.diagram;

/**
 * Stand-in for the host tool's DiagramUsedElementsProvidersRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramUsedElementsProvidersRegistry
{
	public static DiagramUsedElementsProvidersRegistry getInstance()
	{
		return null;
	}
	public void addProvider(String p0, DiagramUsedElementsProvider p1)
	{
	}
}
