package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE TableModelWrapperUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TableModelWrapperUtils
{
	public static TableModel getActualTableModel(TableModel p0, Class<?> p1)
	{
		return null;
	}
}
