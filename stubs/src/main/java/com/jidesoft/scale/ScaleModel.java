package com.jidesoft.scale;

import java.util.List;

/**
 * Stand-in for JIDE ScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Turns values into positions on a linear axis (and back) and knows where periods start.
 */
public interface ScaleModel<T>
{
	/**
	 * @return the possible periods, smallest first
	 */
	List<Period> getPeriods();

	long getPosition(T value);

	T getValueAt(long position);

	/**
	 * @return the (average) length of the period in positions
	 */
	long getPeriodSize(Period period);

	/**
	 * @return the start of the period that contains the value
	 */
	T getPeriodStart(Period period, T value);

	/**
	 * @return the start of the period following the one that starts at periodStart
	 */
	T getNextPeriodStart(Period period, T periodStart);
}
