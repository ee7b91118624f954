package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramSurface;

/**
 * Stand-in for the host tool's CanvasProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface CanvasProvider
{
	/**
	 * @return the diagram's drawing surface, or null
	 */
	DiagramSurface getCanvas();
}
