package com.jidesoft.scale;

/**
 * Stand-in for JIDE DatePeriod: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DatePeriod extends Period
{
	public static final DatePeriod HOUR = null;
	public static final DatePeriod DAY_OF_MONTH = null;
	public static final DatePeriod WEEK_OF_YEAR = null;
	public static final DatePeriod MONTH = null;
	public static final DatePeriod QUARTER = null;
	public static final DatePeriod YEAR = null;
	public int getCalendarField()
	{
		return 0;
	}
	public int getAmount()
	{
		return 0;
	}
	public int getOffset()
	{
		return 0;
	}
}
