package com.jidesoft.grid;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Stand-in for JIDE TablePopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface TablePopupMenuCustomizer
{
	/**
	 * Fills the context menu of the cell (row and column in view indexes, -1 outside the rows).
	 */
	void customizePopupMenu(JTable table, JPopupMenu popup, int row, int column);
}
