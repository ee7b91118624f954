package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/**
 * Stand-in for the host tool's MenuCreator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Turns an ActionsManager into Swing: a group per non-empty category, separators between groups, a menu item or button
 * bound to each action; a nested category is a submenu (in a toolbar: a button showing its actions in a popup).
 */
public interface MenuCreator
{
	default JPopupMenu createPopupMenu(ActionsManager manager)
	{
		JPopupMenu menu = new JPopupMenu();
		appendMenuItems(menu, manager);
		return menu;
	}
	default void appendMenuItems(JPopupMenu menu, ActionsManager manager)
	{
		fill(menu, manager, a -> menu.add(createMenuItem(a)));
	}
	private static JMenuItem createMenuItem(NMAction action)
	{
		if (!(action instanceof ActionsCategory))
		{
			return new JMenuItem(action);
		}
		JMenu menu = new JMenu(action);
		((ActionsCategory) action).getActions().forEach(a -> menu.add(createMenuItem(a)));
		return menu;
	}
	private static void fill(JComponent menuOrBar, ActionsManager manager, java.util.function.Consumer<NMAction> adder)
	{
		for (ActionsCategory category : manager.getCategories())
		{
			if (!category.isEmpty() && menuOrBar.getComponentCount() > 0)
			{
				menuOrBar.add(menuOrBar instanceof JToolBar ? new JToolBar.Separator() : new JPopupMenu.Separator());
			}
			category.getActions().forEach(adder);
		}
	}
	/** Host side: the diagram toolbar. A button hides its text when the action's "doNotShowActionNameInUI" is TRUE. */
	default JToolBar createToolbar(ActionsManager manager)
	{
		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		fill(toolbar, manager, action -> {
			JButton button = toolbar.add(action);
			button.setHideActionText(Boolean.TRUE.equals(action.getValue("doNotShowActionNameInUI")));
			if (action instanceof ActionsCategory)
			{
				ActionsManager actions = new ActionsManager();
				actions.addCategory((ActionsCategory) action);
				button.addActionListener(e -> createPopupMenu(actions).show(button, 0, button.getHeight()));
			}
		});
		return toolbar;
	}
}
