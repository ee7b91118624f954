/*
 * Maps dates to millisecond positions and aligns periods with the default calendar: getPeriodStart
 * clears the fields below the period's field, then steps back to a multiple of the amount;
 * getNextPeriodStart adds the amount.
 */
package com.jidesoft.scale;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for JIDE DateScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Positions are milliseconds; periods are aligned with the default calendar.
 */
public class DateScaleModel implements ScaleModel<Date>
{
	private static final long HOUR = 3600000L;
	private static final long DAY = 24 * HOUR;

	private final List<Period> periods;

	public DateScaleModel(DatePeriod... periods)
	{
		this.periods = Arrays.asList(periods);
	}

	public List<Period> getPeriods()
	{
		return periods;
	}

	public long getPosition(Date value)
	{
		return value.getTime();
	}

	public Date getValueAt(long position)
	{
		return new Date(position);
	}

	public long getPeriodSize(Period period)
	{
		DatePeriod p = (DatePeriod) period;
		switch (p.getCalendarField())
		{
			case Calendar.HOUR_OF_DAY:
				return p.getAmount() * HOUR;
			case Calendar.WEEK_OF_YEAR:
				return p.getAmount() * 7 * DAY;
			case Calendar.MONTH:
				return p.getAmount() * 2629746000L;
			case Calendar.YEAR:
				return p.getAmount() * 31556952000L;
			default:
				return p.getAmount() * DAY;
		}
	}

	public Date getPeriodStart(Period period, Date value)
	{
		DatePeriod p = (DatePeriod) period;
		int field = p.getCalendarField();
		Calendar c = Calendar.getInstance();
		c.setTime(value);
		c.set(Calendar.MILLISECOND, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MINUTE, 0);
		if (field != Calendar.HOUR_OF_DAY)
		{
			c.set(Calendar.HOUR_OF_DAY, 0);
		}
		if (field == Calendar.WEEK_OF_YEAR)
		{
			c.add(Calendar.DAY_OF_MONTH, -Math.floorMod(c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek(), 7));
		}
		if (field == Calendar.MONTH || field == Calendar.YEAR)
		{
			c.set(Calendar.DAY_OF_MONTH, 1);
		}
		if (field == Calendar.YEAR)
		{
			c.set(Calendar.MONTH, Calendar.JANUARY);
		}
		c.add(field, -Math.floorMod(c.get(field) - p.getOffset(), p.getAmount()));
		return c.getTime();
	}

	public Date getNextPeriodStart(Period period, Date periodStart)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(periodStart);
		c.add(((DatePeriod) period).getCalendarField(), ((DatePeriod) period).getAmount());
		return c.getTime();
	}
}
