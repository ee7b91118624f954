package com.jidesoft.gantt;

import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.range.Range;
import java.util.List;

/**
 * Stand-in for JIDE GanttEntry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttEntry<T> extends ExpandableRow
{
	default String getName()
	{
		return null;
	}
	default Range<T> getRange()
	{
		return null;
	}
	default double getCompletion()
	{
		return 0;
	}
	default List<GanttEntry<T>> getSubEntries()
	{
		return null;
	}
}
