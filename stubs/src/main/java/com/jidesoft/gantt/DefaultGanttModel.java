package com.jidesoft.gantt;

import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.range.Range;
import com.jidesoft.scale.ScaleModel;

/**
 * Stand-in for JIDE DefaultGanttModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultGanttModel<T, S extends GanttEntry<T>> implements GanttModel<T, S>
{
	public DefaultGanttModel()
	{
	}
	public void setTreeTableModel(ITreeTableModel<S> p0)
	{
	}
	public void setAutoUpdateRange(boolean p0)
	{
	}
	public void addGanttEntry(S p0)
	{
	}
	public void addGanttModelListener(GanttModelListener p0)
	{
	}
	public void setScaleModel(ScaleModel<T> p0)
	{
	}
	public void setRange(Range<T> p0)
	{
	}
}
