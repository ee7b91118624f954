package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramSurface;

/**
 * Stand-in for the host tool's DrawArea: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DrawArea
{
	public DrawArea(DiagramSurface p0)
	{
	}
	public DiagramSurface getCanvas()
	{
		return null;
	}
}
