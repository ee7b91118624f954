package com.quadalin.ui;

import javax.swing.Icon;

/**
 * Stand-in for the host tool's HiDPIScaleUtilities: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class HiDPIScaleUtilities
{
	public static int scaleUI(int p0)
	{
		return 0;
	}
	public static Icon getNonScaledIcon(Icon p0, int p1, double p2)
	{
		return null;
	}
}
