package com.jidesoft.gantt;

/**
 * Stand-in for JIDE GanttEntryRelation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttEntryRelation<S extends GanttEntry<?>>
{
	default S getPredecessorEntry()
	{
		return null;
	}
	default S getSuccessorEntry()
	{
		return null;
	}
	default int getRelationType()
	{
		return 0;
	}
}
