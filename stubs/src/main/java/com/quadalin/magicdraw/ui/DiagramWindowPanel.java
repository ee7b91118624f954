package com.quadalin.magicdraw.ui;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.ArrayList;
import java.util.List;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's DiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The window (a panel) showing an open diagram.
 */
public class DiagramWindowPanel extends JPanel
{
	/**
	 * @return the open window panel of the diagram (see DiagramWindowPanelFactory.openDiagram), or null
	 */
	public static DiagramWindowPanel getPanel(DiagramPresentationElement diagram)
	{
		return DiagramWindowPanelFactory.getInstance().getOpenPanel(diagram);
	}
	public DrawArea getDrawArea()
	{
		return null;
	}
	public ActionsManager getCommandBarActionsManager()
	{
		return null;
	}
	/**
	 * @return the actions whose shortcuts registerShortcutActions binds; none in this base
	 */
	public ActionsManager getShortcutActionsManager()
	{
		return null;
	}
	/**
	 * Binds the shortcuts of the shortcut actions in the component's focused and ancestor-of-focused input maps.
	 */
	public void registerShortcutActions(JComponent component)
	{
		for (NMAction action : getShortcutActions())
		{
			for (KeyStroke keyStroke : action.getShortcuts())
			{
				component.getInputMap(JComponent.WHEN_FOCUSED).put(keyStroke, action);
				component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, action);
			}
			component.getActionMap().put(action, action);
		}
	}
	public void unregisterShortcutActions(JComponent component)
	{
		for (NMAction action : getShortcutActions())
		{
			for (KeyStroke keyStroke : action.getShortcuts())
			{
				unbind(component.getInputMap(JComponent.WHEN_FOCUSED), keyStroke, action);
				unbind(component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), keyStroke, action);
			}
			component.getActionMap().remove(action);
		}
	}
	private static void unbind(InputMap map, KeyStroke keyStroke, NMAction action)
	{
		if (map.get(keyStroke) == action)
		{
			map.remove(keyStroke);
		}
	}
	private List<NMAction> getShortcutActions()
	{
		List<NMAction> actions = new ArrayList<>();
		ActionsManager manager = getShortcutActionsManager();
		if (manager != null)
		{
			manager.getCategories().forEach(category -> collect(category, actions));
		}
		return actions;
	}
	private static void collect(ActionsCategory category, List<NMAction> actions)
	{
		for (NMAction action : category.getActions())
		{
			if (action instanceof ActionsCategory)
			{
				collect((ActionsCategory) action, actions);
			}
			else
			{
				actions.add(action);
			}
		}
	}

	/**
	 * Gives the model elements the window stands for (the host's actions work on them).
	 */
	public static class DiagramViewModelElementProvider
	{
		private final DiagramWindowPanel panel;

		public DiagramViewModelElementProvider(DiagramWindowPanel panel)
		{
			this.panel = panel;
		}
		public Element getElement()
		{
			List<Element> elements = getElements();
			return elements.isEmpty() ? null : elements.get(0);
		}
		/**
		 * @return base: the diagram of the window
		 */
		public List<Element> getElements()
		{
			List<Element> elements = new ArrayList<>();
			if (panel instanceof AbstractNonSymbolDiagramWindowPanel)
			{
				elements.add(((AbstractNonSymbolDiagramWindowPanel) panel).getDiagramPresentationElement().getDiagram());
			}
			return elements;
		}
	}
}
