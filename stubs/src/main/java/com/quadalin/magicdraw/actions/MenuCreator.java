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
}
