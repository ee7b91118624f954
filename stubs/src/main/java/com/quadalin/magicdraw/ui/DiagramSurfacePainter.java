package com.quadalin.magicdraw.ui;

import java.awt.Graphics2D;

/**
 * Stand-in for the host tool's DiagramSurfacePainter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Paints something over a diagram surface.
 */
public interface DiagramSurfacePainter
{
	void paint(Graphics2D graphics);
}
