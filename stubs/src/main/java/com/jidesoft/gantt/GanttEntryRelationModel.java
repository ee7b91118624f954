package com.jidesoft.gantt;

import java.util.List;

/**
 * Stand-in for JIDE GanttEntryRelationModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttEntryRelationModel
{
	default void addEntryRelation(GanttEntryRelation p0)
	{
	}
	default void removeEntryRelation(GanttEntryRelation p0)
	{
	}
	default void removeEntryRelations(GanttEntry p0)
	{
	}
	default List<GanttEntryRelation> getEntryRelations(GanttEntry p0)
	{
		return null;
	}
}
