package com.jidesoft.gantt;

/**
 * Stand-in for JIDE DefaultGanttEntryRelation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultGanttEntryRelation<S extends GanttEntry<?>> implements GanttEntryRelation<S>
{
	public DefaultGanttEntryRelation(S p0, S p1, int p2)
	{
	}
}
