package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;

/**
 * Stand-in for the host tool's ActionsProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The stand-in host has no symbol actions: the context managers are empty.
 */
public class ActionsProvider
{
	private static final ActionsProvider INSTANCE = new ActionsProvider();

	public static ActionsProvider getInstance()
	{
		return INSTANCE;
	}
	/** @return the command bar actions configured by the diagram type's toolbar configurators */
	public ActionsManager getDiagramToolbarConfiguration(String diagramTypeId)
	{
		ActionsManager manager = getDiagramCommandBarActions(diagramTypeId);
		ActionsConfiguratorsManager.getInstance().configureDiagramToolbarAM(diagramTypeId, manager);
		return manager;
	}
	/** @return a new manager holding the host's empty "OPTIONS" category */
	public ActionsManager getDiagramCommandBarActions(String diagramTypeId)
	{
		ActionsManager manager = new ActionsManager();
		manager.addCategory(new ActionsCategory("OPTIONS", "Options"));
		return manager;
	}
	public ActionsManager getDiagramContextActions(String diagramTypeId, DiagramPresentationElement diagram, PresentationElement[] selection, PresentationElement requestor)
	{
		return new ActionsManager();
	}
	public ActionsManager getDiagramContextToolbarActions(String diagramTypeId, PresentationElement requestor)
	{
		return new ActionsManager();
	}
}
