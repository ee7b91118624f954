package com.jidesoft.gantt;

/**
 * Stand-in for JIDE GanttChartPopupMenuInstaller: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GanttChartPopupMenuInstaller
{
	public GanttChartPopupMenuInstaller(GanttChart<?, ?> p0)
	{
	}
	public void addGanttChartPopupMenuCustomizer(GanttChartPopupMenuCustomizer p0)
	{
	}
}
