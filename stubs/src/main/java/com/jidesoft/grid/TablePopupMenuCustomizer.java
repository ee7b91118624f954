package com.jidesoft.grid;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Stand-in for JIDE TablePopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface TablePopupMenuCustomizer
{
	default void customizePopupMenu(JTable p0, JPopupMenu p1, int p2, int p3)
	{
	}
}
