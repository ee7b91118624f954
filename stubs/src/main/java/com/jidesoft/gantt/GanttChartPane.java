package com.jidesoft.gantt;

import com.jidesoft.grid.TreeTable;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE GanttChartPane: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GanttChartPane<T, S extends GanttEntry<T>> extends JPanel
{
	public GanttChartPane(GanttModel<T, S> p0)
	{
	}
	public GanttChart<T, S> getGanttChart()
	{
		return null;
	}
	public TreeTable getTreeTable()
	{
		return null;
	}
	public GanttModel<T, S> getGanttModel()
	{
		return null;
	}
	public int[] getDividerLocations()
	{
		return null;
	}
	public void setDividerLocations(int[] p0)
	{
	}
}
