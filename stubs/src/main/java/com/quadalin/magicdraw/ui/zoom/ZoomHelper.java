package com.quadalin.magicdraw.ui.zoom;

/**
 * Stand-in for the host tool's ZoomHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ZoomHelper
{
	/**
	 * @return the size at the zoom factor, rounded
	 */
	public static int getScaledSize(int size, float factor)
	{
		return Math.round(size * factor);
	}
}
