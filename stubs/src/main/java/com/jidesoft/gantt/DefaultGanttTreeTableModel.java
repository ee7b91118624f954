package com.jidesoft.gantt;

import com.jidesoft.grid.TreeTableModel;

/**
 * Stand-in for JIDE DefaultGanttTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultGanttTreeTableModel<S extends GanttEntry<?>> extends TreeTableModel<S>
{
	public DefaultGanttTreeTableModel()
	{
	}
	public String getColumnName(int p0)
	{
		return null;
	}
	public int getColumnCount()
	{
		return 0;
	}
}
