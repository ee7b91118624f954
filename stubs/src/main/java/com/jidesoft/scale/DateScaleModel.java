package com.jidesoft.scale;

import java.util.Date;

/**
 * Stand-in for JIDE DateScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DateScaleModel implements ScaleModel<Date>
{
	public DateScaleModel(DatePeriod... p0)
	{
	}
}
