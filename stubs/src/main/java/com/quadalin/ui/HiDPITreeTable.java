package com.quadalin.ui;

import com.jidesoft.grid.TreeTable;

/**
 * Stand-in for the host tool's HiDPITreeTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class HiDPITreeTable extends TreeTable
{
	public HiDPITreeTable()
	{
	}
}
