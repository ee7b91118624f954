package com.jidesoft.grid;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for JIDE FilterableTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class FilterableTableModel extends AbstractTableModel implements IFilterableTableModel
{
	public int retrieveFilterApplyRecords()
	{
		return 0;
	}
	public int getRowCount()
	{
		return 0;
	}
	public boolean isColumnVisible(int p0)
	{
		return false;
	}
	public void addIndexChangeListener(IndexChangeListener p0)
	{
	}
	public Object getValueAt(int row, int column)
	{
		return null;
	}
	public int getColumnCount()
	{
		return 0;
	}
}
