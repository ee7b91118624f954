package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE JideTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class JideTable extends JTable
{
	public JideTable()
	{
	}
	public void setTableColumnWidthKeeper(DefaultTableColumnWidthKeeper p0)
	{
	}
}
