package com.quadalin.magicdraw.ui.zoom;

/**
 * Stand-in for the host tool's ZoomHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ZoomHelper
{
	public static int getScaledSize(int p0, float p1)
	{
		return 0;
	}
}
