package com.jidesoft.scale;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for JIDE DatePeriodConverter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Cells show the start date in the format (and the end date, see {@link #setFormatEndDate}); tool tips use the
 * full format.
 */
public class DatePeriodConverter extends PeriodConverter<Date>
{
	private final DateFormat format;
	private final DateFormat fullFormat;
	private boolean formatEndDate;
	private int endField;
	private Date prototypeDisplayValue;

	public DatePeriodConverter(String name, DateFormat format, DateFormat fullFormat)
	{
		super(name);
		this.format = format;
		this.fullFormat = fullFormat;
	}

	/**
	 * Sets a date whose text is as wide as the widest cell text.
	 */
	public void setPrototypeDisplayValue(Date value)
	{
		prototypeDisplayValue = value;
	}

	public Date getPrototypeDisplayValue()
	{
		return prototypeDisplayValue;
	}

	/**
	 * @param formatEndDate whether the texts show "start - end"
	 * @param field         the calendar field of which one unit is taken off the next period's start to get the end
	 */
	public void setFormatEndDate(boolean formatEndDate, int field)
	{
		this.formatEndDate = formatEndDate;
		this.endField = field;
	}

	@Override
	public String getText(Date start, Date end)
	{
		return getText(format, start, end(end));
	}

	@Override
	public String getDescription(Date start, Date end)
	{
		return getText(fullFormat, start, end(end));
	}

	/**
	 * @param end the end of the period (inclusive when the end date is formatted)
	 */
	public String getText(DateFormat format, Date start, Date end)
	{
		return format.format(start) + (formatEndDate ? " - " + format.format(end) : "");
	}

	private Date end(Date nextStart)
	{
		if (!formatEndDate)
		{
			return nextStart;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(nextStart);
		c.add(endField, -1);
		return c.getTime();
	}
}
