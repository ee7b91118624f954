package com.jidesoft.gantt;

import com.jidesoft.scale.ScaleArea;
import java.util.Date;

/**
 * Stand-in for JIDE DateGanttChart: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DateGanttChart<S extends GanttEntry<Date>> extends GanttChart<Date, S>
{
	public DateGanttChart(GanttModel<Date, S> p0, ScaleArea<Date> p1)
	{
		super(p0, p1);
	}
}
