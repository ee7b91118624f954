package com.jidesoft.scale;

/**
 * Stand-in for JIDE NumberScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class NumberScaleModel implements ScaleModel<Integer>
{
	public NumberScaleModel(int p0, int p1, NumberPeriod... p2)
	{
	}
}
