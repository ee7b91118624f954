package com.jidesoft.scale;

/**
 * Stand-in for JIDE NumberPeriod: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A period of a {@link NumberScaleModel}: a fixed number of units.
 */
public class NumberPeriod extends Period
{
	private final int size;

	public NumberPeriod(int size)
	{
		this.size = size;
	}

	public int getSize()
	{
		return size;
	}
}
