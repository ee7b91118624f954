package com.jidesoft.gantt;

import com.jidesoft.range.Range;
import com.jidesoft.grid.AbstractExpandableRow;
import java.util.List;

/**
 * Stand-in for JIDE DefaultGanttEntry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultGanttEntry<T> extends AbstractExpandableRow implements GanttEntry<T>
{
	public DefaultGanttEntry(String p0, Class<T> p1, Range<T> p2, double p3)
	{
	}
	public void setName(String p0)
	{
	}
	public Range<T> setRange(T p0, T p1)
	{
		return null;
	}
	public void setRange(Range<T> p0)
	{
	}
	public void setCompletion(double p0)
	{
	}
	public void addSubEntry(GanttEntry<T> p0)
	{
	}
	public List<GanttEntry<T>> getChildEntries()
	{
		return null;
	}
	public void childRangeUpdated(DefaultGanttEntry<T> p0)
	{
	}
	public boolean isCompletionEditable()
	{
		return false;
	}
	public boolean isRangeEditable()
	{
		return false;
	}
	protected int getActualColumnIndex(int p0)
	{
		return 0;
	}
}
