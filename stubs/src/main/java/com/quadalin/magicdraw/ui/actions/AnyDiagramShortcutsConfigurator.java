package com.quadalin.magicdraw.ui.actions;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;

/**
 * Stand-in for the host tool's AnyDiagramShortcutsConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class AnyDiagramShortcutsConfigurator implements AMConfigurator
{
	public AnyDiagramShortcutsConfigurator()
	{
	}
	public void configure(ActionsManager p0)
	{
	}
	public void configureCommonActions(ActionsManager p0, String p1)
	{
	}
	public int getPriority()
	{
		return 0;
	}
}
