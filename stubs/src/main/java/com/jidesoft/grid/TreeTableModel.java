package com.jidesoft.grid;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for JIDE TreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TreeTableModel<T extends Row> extends AbstractTableModel implements ITreeTableModel<T>
{
	protected ExpandableRow createRoot()
	{
		return null;
	}
	public Row getRowAt(int p0)
	{
		return null;
	}
	public int getRowCount()
	{
		return 0;
	}
	public int getColumnCount()
	{
		return 0;
	}
	public Object getValueAt(int row, int column)
	{
		return null;
	}
}
