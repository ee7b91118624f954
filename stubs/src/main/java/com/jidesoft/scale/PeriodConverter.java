package com.jidesoft.scale;

/**
 * Stand-in for JIDE PeriodConverter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives a period its name and the texts of its cells in a {@link ScaleArea}.
 */
public class PeriodConverter<T>
{
	private final String name;

	public PeriodConverter(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @param start the start of the period
	 * @param end   the start of the next period
	 * @return the text of the cell
	 */
	public String getText(T start, T end)
	{
		return String.valueOf(start);
	}

	/**
	 * @return the tool tip text of the cell
	 */
	public String getDescription(T start, T end)
	{
		return getText(start, end);
	}
}
