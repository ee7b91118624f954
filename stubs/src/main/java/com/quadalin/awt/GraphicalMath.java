package com.quadalin.awt;

import java.awt.Rectangle;

/**
 * Stand-in for the host tool's GraphicalMath: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GraphicalMath
{
	/** @return whether the segment (x1, y1)-(x2, y2) crosses or lies in the rectangle (x, y, width, height) */
	public static boolean hasIntersection(int x1, int y1, int x2, int y2, int x, int y, int width, int height)
	{
		return new Rectangle(x, y, width, height).intersectsLine(x1, y1, x2, y2);
	}
}
