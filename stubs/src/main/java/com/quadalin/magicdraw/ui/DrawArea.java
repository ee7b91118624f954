package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramSurface;

/**
 * Stand-in for the host tool's DrawArea: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DrawArea
{
	private final DiagramSurface canvas;

	public DrawArea(DiagramSurface canvas)
	{
		this.canvas = canvas;
	}
	public DiagramSurface getCanvas()
	{
		return canvas;
	}
}
