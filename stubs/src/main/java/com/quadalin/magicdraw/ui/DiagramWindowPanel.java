package com.quadalin.magicdraw.ui;

import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's DiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramWindowPanel extends JPanel
{
	public static DiagramWindowPanel getPanel(DiagramPresentationElement p0)
	{
		return null;
	}
	public DrawArea getDrawArea()
	{
		return null;
	}
	public ActionsManager getCommandBarActionsManager()
	{
		return null;
	}
	public void registerShortcutActions(JComponent p0)
	{
	}
	public void unregisterShortcutActions(JComponent p0)
	{
	}

	public static class DiagramViewModelElementProvider
	{
		public DiagramViewModelElementProvider(DiagramWindowPanel p0)
		{
		}
		public Element getElement()
		{
			return null;
		}
		public List<Element> getElements()
		{
			return null;
		}
	}
}
