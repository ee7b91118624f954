package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE RootExpandableRow: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class RootExpandableRow extends AbstractExpandableRow
{
	public RootExpandableRow(TreeTableModel<?> p0)
	{
	}
	public void addChildren(int p0, List<? extends Row> p1)
	{
	}
	public boolean removeChildren(List<? extends Row> p0)
	{
		return false;
	}
}
