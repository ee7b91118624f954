package com.quadalin.awt;

/**
 * Stand-in for the host tool's GraphicalMath: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GraphicalMath
{
	public static boolean hasIntersection(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7)
	{
		return false;
	}
}
