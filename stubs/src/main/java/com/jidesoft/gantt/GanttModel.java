package com.jidesoft.gantt;

import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.range.Range;
import com.jidesoft.scale.ScaleModel;

/**
 * Stand-in for JIDE GanttModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The entries (the rows of a tree table model), their relations, the scale and the range a chart shows.
 */
public interface GanttModel<T, S extends GanttEntry<T>>
{
	/**
	 * @return the entry of the visible row
	 */
	S getEntryAt(int row);

	int getEntryCount();

	ITreeTableModel<S> getTreeTableModel();

	GanttEntryRelationModel getGanttEntryRelationModel();

	ScaleModel<T> getScaleModel();

	/**
	 * @return the range of values the chart shows, null if none
	 */
	Range<T> getRange();

	void addGanttModelListener(GanttModelListener listener);
}
