package com.quadalin.magicdraw.uml.symbols;

import java.awt.Graphics2D;

/**
 * Stand-in for the host tool's DiagramPaintContext: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramPaintContext
{
	/**
	 * @return the graphics to paint the diagram with
	 */
	Graphics2D getGraphics();
}
