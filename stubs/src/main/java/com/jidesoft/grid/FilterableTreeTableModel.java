package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE FilterableTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class FilterableTreeTableModel<T> extends FilterableTableModel implements ITreeTableModel<T>
{
	public FilterableTreeTableModel(TableModel p0)
	{
	}
	public boolean isKeepAllChildren()
	{
		return false;
	}
	public void setKeepAllChildren(boolean p0)
	{
	}
	public boolean isKeepParentNode()
	{
		return false;
	}
	public void setKeepParentNode(boolean p0)
	{
	}
}
