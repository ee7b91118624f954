package com.quadalin.magicdraw.ui;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;

/**
 * Stand-in for the host tool's ZoomActionsConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ZoomActionsConfigurator implements AMConfigurator
{
	public ZoomActionsConfigurator()
	{
	}
	public int[] getZoomLevels()
	{
		return null;
	}
	public void configure(ActionsManager manager)
	{
	}
	public int getPriority()
	{
		return 0;
	}
}
