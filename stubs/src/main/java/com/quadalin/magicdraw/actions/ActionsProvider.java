package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;

/**
 * Stand-in for the host tool's ActionsProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsProvider
{
	public static ActionsProvider getInstance()
	{
		return null;
	}
	public ActionsManager getDiagramToolbarConfiguration(String p0)
	{
		return null;
	}
	public ActionsManager getDiagramCommandBarActions(String p0)
	{
		return null;
	}
	public ActionsManager getDiagramContextActions(String p0, DiagramPresentationElement p1, PresentationElement[] p2, PresentationElement p3)
	{
		return null;
	}
	public ActionsManager getDiagramContextToolbarActions(String p0, PresentationElement p1)
	{
		return null;
	}
}
