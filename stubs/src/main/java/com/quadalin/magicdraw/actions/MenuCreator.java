package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsManager;
import javax.swing.JPopupMenu;

/**
 * Stand-in for the host tool's MenuCreator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface MenuCreator
{
	default JPopupMenu createPopupMenu(ActionsManager p0)
	{
		return null;
	}
	default void appendMenuItems(JPopupMenu p0, ActionsManager p1)
	{
	}
	/**
	 * Host side: the diagram window's toolbar from the command bar actions.
	 */
	default javax.swing.JToolBar createToolbar(ActionsManager manager)
	{
		return null;
	}
}
