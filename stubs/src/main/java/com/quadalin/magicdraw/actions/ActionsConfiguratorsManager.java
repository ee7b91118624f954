package com.quadalin.magicdraw.actions;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;

/**
 * Stand-in for the host tool's ActionsConfiguratorsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsConfiguratorsManager
{
	public static ActionsConfiguratorsManager getInstance()
	{
		return null;
	}
	public void addDiagramToolbarConfigurator(String p0, AMConfigurator p1)
	{
	}
	public void addDiagramShortcutsConfigurator(String p0, AMConfigurator p1)
	{
	}
	public void configureDiagramToolbarAM(String p0, ActionsManager p1)
	{
	}
	/**
	 * Host side: applies the shortcut configurators registered for the diagram type.
	 */
	public void configureDiagramShortcutsAM(String diagramTypeId, ActionsManager manager)
	{
	}
}
