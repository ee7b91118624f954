package com.jidesoft.grid;

import javax.swing.event.TreeExpansionListener;

/**
 * Stand-in for JIDE TreeTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TreeTable extends ContextSensitiveTable
{
	public Row getRowAt(int p0)
	{
		return null;
	}
	public void setClickCountToStart(int p0)
	{
	}
	public void setShowTreeLines(boolean p0)
	{
	}
	public void setShowLeafNodeTreeLines(boolean p0)
	{
	}
	public void setSortable(boolean p0)
	{
	}
	public void addTreeExpansionListener(TreeExpansionListener p0)
	{
	}
}
