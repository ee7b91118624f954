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
	public void configure(ActionsManager manager)
	{
		configureCommonActions(manager, null);
	}
	/** Adds the host's shortcut actions common to all diagrams: the stand-in host has none. */
	public void configureCommonActions(ActionsManager manager, String diagramTypeId)
	{
	}
	public int getPriority()
	{
		return 0;
	}
}
