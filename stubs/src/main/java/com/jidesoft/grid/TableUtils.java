package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE TableUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TableUtils
{
	public static void autoResizeAllColumns(JTable p0)
	{
	}
}
