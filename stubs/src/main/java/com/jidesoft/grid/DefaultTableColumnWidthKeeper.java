package com.jidesoft.grid;

/**
 * Stand-in for JIDE DefaultTableColumnWidthKeeper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultTableColumnWidthKeeper
{
	public DefaultTableColumnWidthKeeper()
	{
	}
}
