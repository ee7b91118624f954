package com.jidesoft.scale;

import java.util.Calendar;
import java.util.Objects;

/**
 * Stand-in for JIDE DatePeriod: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A number ({@code amount}) of units of a calendar field; periods start at multiples of the amount plus the offset.
 */
public class DatePeriod extends Period
{
	public static final DatePeriod HOUR = new DatePeriod(Calendar.HOUR_OF_DAY, 1, 0);
	public static final DatePeriod DAY_OF_MONTH = new DatePeriod(Calendar.DAY_OF_MONTH, 1, 0);
	public static final DatePeriod WEEK_OF_YEAR = new DatePeriod(Calendar.WEEK_OF_YEAR, 1, 0);
	public static final DatePeriod MONTH = new DatePeriod(Calendar.MONTH, 1, 0);
	public static final DatePeriod QUARTER = new DatePeriod(Calendar.MONTH, 3, 0);
	public static final DatePeriod YEAR = new DatePeriod(Calendar.YEAR, 1, 0);

	private final int calendarField;
	private final int amount;
	private final int offset;

	private DatePeriod(int calendarField, int amount, int offset)
	{
		this.calendarField = calendarField;
		this.amount = amount;
		this.offset = offset;
	}

	public int getCalendarField()
	{
		return calendarField;
	}

	public int getAmount()
	{
		return amount;
	}

	public int getOffset()
	{
		return offset;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof DatePeriod && ((DatePeriod) o).calendarField == calendarField && ((DatePeriod) o).amount == amount
				&& ((DatePeriod) o).offset == offset;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(calendarField, amount, offset);
	}
}
