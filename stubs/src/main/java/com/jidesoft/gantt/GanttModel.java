package com.jidesoft.gantt;

import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.range.Range;
import com.jidesoft.scale.ScaleModel;

/**
 * Stand-in for JIDE GanttModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttModel<T, S extends GanttEntry<T>>
{
	default S getEntryAt(int p0)
	{
		return null;
	}
	default int getEntryCount()
	{
		return 0;
	}
	default ITreeTableModel<S> getTreeTableModel()
	{
		return null;
	}
	default GanttEntryRelationModel getGanttEntryRelationModel()
	{
		return null;
	}
	default ScaleModel<T> getScaleModel()
	{
		return null;
	}
	default Range<T> getRange()
	{
		return null;
	}
}
