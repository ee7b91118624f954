package com.jidesoft.grid;

import javax.swing.CellEditor;

/**
 * Stand-in for JIDE CellEditorFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface CellEditorFactory
{
	/**
	 * @return a new editor
	 */
	CellEditor create();
}
