package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.ui.AbstractNonSymbolDiagramWindowPanel;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import java.awt.Component;
import java.awt.event.ActionEvent;
import javax.swing.JPopupMenu;

/**
 * Stand-in for the host tool's ActionsHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsHelper
{
	/** @return the category "TOP_POPUP", made first when missing */
	public static ActionsCategory getTopPopupCategory(ActionsManager manager)
	{
		return category(manager, "TOP_POPUP", 0);
	}
	/** @return the category "TRACING", added last when missing */
	public static ActionsCategory getTracingCategory(ActionsManager manager)
	{
		return category(manager, "TRACING", manager.getCategories().size());
	}
	private static ActionsCategory category(ActionsManager manager, String id, int index)
	{
		if (manager.getCategory(id) == null)
		{
			manager.addCategory(index, new ActionsCategory(id, null));
		}
		return manager.getCategory(id);
	}
	/** Makes the top and/or tracing category now (else they are made on first use). */
	public static void fillDefaultElementCategories(ActionsManager manager, boolean top, boolean tracing)
	{
		if (top)
		{
			getTopPopupCategory(manager);
		}
		if (tracing)
		{
			getTracingCategory(manager);
		}
	}
	/** Host side: runs the edit in a session of the element's project (in the open one if any). */
	public static void runInSession(BaseElement context, String name, Runnable edit)
	{
		Project project = Project.getProject(context);
		SessionManager sessions = SessionManager.getInstance();
		boolean own = !sessions.isSessionCreated(project);
		if (own)
		{
			sessions.createSession(project, name);
		}
		try
		{
			edit.run();
		}
		finally
		{
			if (own)
			{
				sessions.closeSession(project);
			}
		}
	}
	/**
	 * Host side: the diagram of an action event: its source if a DiagramPresentationElement, else the diagram of the
	 * window panel holding the source component (a popup menu leads to its invoker).
	 */
	public static DiagramPresentationElement getDiagram(ActionEvent event)
	{
		Object c = event == null ? null : event.getSource();
		while (c instanceof Component && !(c instanceof AbstractNonSymbolDiagramWindowPanel))
		{
			c = c instanceof JPopupMenu ? ((JPopupMenu) c).getInvoker() : ((Component) c).getParent();
		}
		if (c instanceof AbstractNonSymbolDiagramWindowPanel)
		{
			return ((AbstractNonSymbolDiagramWindowPanel) c).getDiagramPresentationElement();
		}
		return c instanceof DiagramPresentationElement ? (DiagramPresentationElement) c : null;
	}
}
