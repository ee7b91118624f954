package com.jidesoft.chart.util;

import java.awt.Component;
import java.awt.image.BufferedImage;

/**
 * Stand-in for JIDE ChartUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ChartUtils
{
	public static BufferedImage createImage(Component p0)
	{
		return null;
	}
}
