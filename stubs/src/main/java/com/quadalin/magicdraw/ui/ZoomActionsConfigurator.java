package com.quadalin.magicdraw.ui;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;

/**
 * Stand-in for the host tool's ZoomActionsConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives the zoom levels (in percent) a diagram window offers; the stand-in adds no zoom actions.
 */
public class ZoomActionsConfigurator implements AMConfigurator
{
	public ZoomActionsConfigurator()
	{
	}
	public int[] getZoomLevels()
	{
		return new int[] {25, 50, 75, 100, 125, 150, 200, 300, 400};
	}
	public void configure(ActionsManager manager)
	{
	}
	public int getPriority()
	{
		return 0;
	}
}
