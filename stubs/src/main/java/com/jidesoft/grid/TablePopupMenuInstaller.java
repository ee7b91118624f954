package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE TablePopupMenuInstaller: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TablePopupMenuInstaller
{
	public TablePopupMenuInstaller(JTable p0)
	{
	}
	public void addTablePopupMenuCustomizer(TablePopupMenuCustomizer p0)
	{
	}
}
