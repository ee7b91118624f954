package com.jidesoft.gantt;

import com.jidesoft.scale.ScaleArea;
import java.util.Date;

/**
 * Stand-in for JIDE DateGanttChart: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A {@link GanttChart} over dates (its model needs a DateScaleModel).
 */
public class DateGanttChart<S extends GanttEntry<Date>> extends GanttChart<Date, S>
{
	public DateGanttChart(GanttModel<Date, S> model, ScaleArea<Date> scaleArea)
	{
		super(model, scaleArea);
	}
}
