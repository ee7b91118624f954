package com.jidesoft.grid;

/**
 * Stand-in for JIDE Row: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A row of a tree table: the cells are asked from the row itself.
 */
public interface Row
{
	Object getValueAt(int column);

	void setValueAt(Object value, int column);

	boolean isCellEditable(int column);
}
