package com.quadalin.magicdraw.uml;

import java.util.List;

/**
 * Stand-in for the host tool's ModelElementWrappersCollector: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelElementWrappersCollector
{
	public static void sortByType(List<ModelElementWrapper> p0)
	{
	}
}
