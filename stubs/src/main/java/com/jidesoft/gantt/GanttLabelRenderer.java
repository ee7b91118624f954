package com.jidesoft.gantt;

import java.awt.Component;

/**
 * Stand-in for JIDE GanttLabelRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttLabelRenderer
{
	default Component getGanttLabelRendererComponent(GanttChart<?, ?> p0, GanttEntry<?> p1, boolean p2, boolean p3, int p4, int p5)
	{
		return null;
	}
}
