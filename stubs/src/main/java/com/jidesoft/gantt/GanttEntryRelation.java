package com.jidesoft.gantt;

/**
 * Stand-in for JIDE GanttEntryRelation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A dependency between two entries; the type says which ends are linked.
 */
public interface GanttEntryRelation<S extends GanttEntry<?>>
{
	int FINISH_TO_START = 1;
	int START_TO_START = 2;
	int FINISH_TO_FINISH = 3;
	int START_TO_FINISH = 4;

	S getPredecessorEntry();

	S getSuccessorEntry();

	int getRelationType();
}
