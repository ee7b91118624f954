package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's DiagramType: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramType
{
	public static DiagramType getDiagramType(Diagram p0)
	{
		return null;
	}
	public String getType()
	{
		return null;
	}
}
