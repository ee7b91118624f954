package com.jidesoft.scale;

import java.text.DateFormat;
import java.util.Date;

/**
 * Stand-in for JIDE DatePeriodConverter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DatePeriodConverter extends PeriodConverter<Date>
{
	public DatePeriodConverter(String p0, DateFormat p1, DateFormat p2)
	{
	}
	public void setPrototypeDisplayValue(Date p0)
	{
	}
	public void setFormatEndDate(boolean p0, int p1)
	{
	}
	public String getText(DateFormat p0, Date p1, Date p2)
	{
		return null;
	}
}
