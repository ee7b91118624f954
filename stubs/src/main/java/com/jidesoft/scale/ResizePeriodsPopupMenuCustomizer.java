package com.jidesoft.scale;

import com.jidesoft.gantt.GanttChart;

/**
 * Stand-in for JIDE ResizePeriodsPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ResizePeriodsPopupMenuCustomizer implements ScaleAreaPopupMenuCustomizer
{
	public ResizePeriodsPopupMenuCustomizer(GanttChart<?, ?> p0)
	{
	}
}
