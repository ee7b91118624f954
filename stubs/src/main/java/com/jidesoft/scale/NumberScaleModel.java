package com.jidesoft.scale;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for JIDE NumberScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Positions are the integer values; periods are counted from the start value.
 */
public class NumberScaleModel implements ScaleModel<Integer>
{
	private final int start;
	private final List<Period> periods;

	/**
	 * @param end the end of the scale (not used: a chart takes its extent from its Gantt model's range)
	 */
	public NumberScaleModel(int start, int end, NumberPeriod... periods)
	{
		this.start = start;
		this.periods = Arrays.asList(periods);
	}

	public List<Period> getPeriods()
	{
		return periods;
	}

	public long getPosition(Integer value)
	{
		return value;
	}

	public Integer getValueAt(long position)
	{
		return (int) position;
	}

	public long getPeriodSize(Period period)
	{
		return ((NumberPeriod) period).getSize();
	}

	public Integer getPeriodStart(Period period, Integer value)
	{
		int size = ((NumberPeriod) period).getSize();
		return start + Math.floorDiv(value - start, size) * size;
	}

	public Integer getNextPeriodStart(Period period, Integer periodStart)
	{
		return periodStart + ((NumberPeriod) period).getSize();
	}
}
