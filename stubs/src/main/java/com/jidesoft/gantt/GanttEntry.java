package com.jidesoft.gantt;

import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.range.Range;
import java.util.List;

/**
 * Stand-in for JIDE GanttEntry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A task: a row of the tree table and a bar of the chart. Sub-entries are painted in the entry's row.
 */
public interface GanttEntry<T> extends ExpandableRow
{
	String getName();

	/**
	 * @return the range of the entry, null if it has none
	 */
	Range<T> getRange();

	/**
	 * @return the completion, from 0 to 1
	 */
	double getCompletion();

	List<GanttEntry<T>> getSubEntries();
}
