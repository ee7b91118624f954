package com.jidesoft.gantt;

import com.jidesoft.grid.AbstractExpandableRow;
import com.jidesoft.range.IntegerRange;
import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for JIDE DefaultGanttEntry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Cells: 0 name, 1 start, 2 end, 3 completion. Every change is reported to the tree table model
 * ({@link #notifyRowUpdated()}); a range change also makes the parent entry recompute its range.
 */
public class DefaultGanttEntry<T> extends AbstractExpandableRow implements GanttEntry<T>
{
	private String name;
	private Range<T> range;
	private double completion;
	private final List<GanttEntry<T>> subEntries = new ArrayList<>();

	/**
	 * @param type the value type (Date or Integer; ranges are built after the values themselves)
	 */
	public DefaultGanttEntry(String name, Class<T> type, Range<T> range, double completion)
	{
		this.name = name;
		this.range = range;
		this.completion = completion;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
		notifyRowUpdated();
	}

	public Range<T> getRange()
	{
		return range;
	}

	/**
	 * Sets the range and tells the parent entry ({@link #childRangeUpdated}).
	 */
	@SuppressWarnings("unchecked")
	public void setRange(Range<T> range)
	{
		this.range = range;
		notifyRowUpdated();
		if (getParent() instanceof DefaultGanttEntry)
		{
			((DefaultGanttEntry<T>) getParent()).childRangeUpdated(this);
		}
	}

	/**
	 * Sets the range from start to end; a null end moves the entry to start, keeping its duration.
	 *
	 * @return the old range
	 */
	public Range<T> setRange(T start, T end)
	{
		Range<T> old = getRange();
		if (end == null)
		{
			end = isValid(old) ? toValue(start, toPosition(start) + toPosition(old.upper()) - toPosition(old.lower())) : start;
		}
		setRange(createRange(start, end));
		return old;
	}

	public double getCompletion()
	{
		return completion;
	}

	public void setCompletion(double completion)
	{
		this.completion = completion;
		notifyRowUpdated();
	}

	public List<GanttEntry<T>> getSubEntries()
	{
		return subEntries;
	}

	/**
	 * Adds an entry painted in this entry's row (not a child row); this entry becomes its parent.
	 */
	public void addSubEntry(GanttEntry<T> entry)
	{
		subEntries.add(entry);
		if (entry instanceof AbstractExpandableRow)
		{
			((AbstractExpandableRow) entry).setParent(this);
		}
		notifyRowUpdated();
	}

	/**
	 * @return the children that are entries
	 */
	@SuppressWarnings("unchecked")
	public List<GanttEntry<T>> getChildEntries()
	{
		List<GanttEntry<T>> entries = new ArrayList<>();
		for (Object child : getChildren())
		{
			if (child instanceof GanttEntry)
			{
				entries.add((GanttEntry<T>) child);
			}
		}
		return entries;
	}

	/**
	 * Sets this entry's range to the union of the ranges of its children and sub-entries (if any is valid).
	 */
	public void childRangeUpdated(DefaultGanttEntry<T> child)
	{
		Range<T> union = null;
		for (GanttEntry<T> entry : getChildEntries())
		{
			union = union(union, entry.getRange());
		}
		for (GanttEntry<T> entry : subEntries)
		{
			union = union(union, entry.getRange());
		}
		if (isValid(union))
		{
			setRange(union);
		}
	}

	public boolean isCompletionEditable()
	{
		return true;
	}

	public boolean isRangeEditable()
	{
		return true;
	}

	/**
	 * @return the model column of the logical column (0 name, 1 start, 2 end, 3 completion): the same
	 */
	protected int getActualColumnIndex(int column)
	{
		return column;
	}

	public Object getValueAt(int column)
	{
		Range<T> r = getRange();
		if (column == getActualColumnIndex(0))
		{
			return name;
		}
		if (column == getActualColumnIndex(1) || column == getActualColumnIndex(2))
		{
			return r == null ? null : column == getActualColumnIndex(1) ? r.lower() : r.upper();
		}
		return column == getActualColumnIndex(3) ? completion : null;
	}

	@SuppressWarnings("unchecked")
	public void setValueAt(Object value, int column)
	{
		Range<T> r = getRange();
		if (column == getActualColumnIndex(0))
		{
			setName(value == null ? null : value.toString());
		}
		else if (column == getActualColumnIndex(1))
		{
			setRange(createRange((T) value, r == null ? (T) value : r.upper()));
		}
		else if (column == getActualColumnIndex(2))
		{
			setRange(createRange(r == null ? (T) value : r.lower(), (T) value));
		}
		else if (column == getActualColumnIndex(3))
		{
			setCompletion(((Number) value).doubleValue());
		}
	}

	public boolean isCellEditable(int column)
	{
		if (column == getActualColumnIndex(3))
		{
			return isCompletionEditable();
		}
		return column == getActualColumnIndex(0) || (column == getActualColumnIndex(1) || column == getActualColumnIndex(2)) && isRangeEditable();
	}

	static boolean isValid(Range<?> range)
	{
		return range != null && range.lower() != null && range.upper() != null;
	}

	/**
	 * @return the position of a Date (milliseconds) or Number value
	 */
	static long toPosition(Object value)
	{
		return value instanceof Date ? ((Date) value).getTime() : ((Number) value).longValue();
	}

	@SuppressWarnings("unchecked")
	static <T> T toValue(T like, long position)
	{
		return (T) (like instanceof Date ? new Date(position) : Integer.valueOf((int) position));
	}

	@SuppressWarnings("unchecked")
	static <T> Range<T> createRange(T lower, T upper)
	{
		return (Range<T>) (lower instanceof Date || upper instanceof Date ? new TimeRange((Date) lower, (Date) upper)
				: new IntegerRange(((Number) lower).intValue(), ((Number) upper).intValue()));
	}

	/**
	 * @return the smallest range containing both (invalid ranges are ignored)
	 */
	static <T> Range<T> union(Range<T> a, Range<T> b)
	{
		if (!isValid(a) || !isValid(b))
		{
			return isValid(a) ? a : b;
		}
		return createRange(toPosition(a.lower()) <= toPosition(b.lower()) ? a.lower() : b.lower(),
				toPosition(a.upper()) >= toPosition(b.upper()) ? a.upper() : b.upper());
	}
}
