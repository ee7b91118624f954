package com.jidesoft.gantt;

import java.util.List;

/**
 * Stand-in for JIDE GanttEntryRelationModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The relations between the entries of a Gantt model (not generic: the plug-in uses it through raw models).
 */
public interface GanttEntryRelationModel
{
	void addEntryRelation(GanttEntryRelation relation);

	void removeEntryRelation(GanttEntryRelation relation);

	/**
	 * Removes the relations the entry takes part in.
	 */
	void removeEntryRelations(GanttEntry entry);

	/**
	 * @return the relations where the entry is the predecessor or the successor
	 */
	List<GanttEntryRelation> getEntryRelations(GanttEntry entry);
}
