package com.jidesoft.gantt;

import com.jidesoft.grid.TreeTableModel;
import java.util.Date;

/**
 * Stand-in for JIDE DefaultGanttTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The tree table model of the entries: columns Name, Start, End, Completion (further columns, if a subclass
 * adds any, are plain Objects).
 */
public class DefaultGanttTreeTableModel<S extends GanttEntry<?>> extends TreeTableModel<S>
{
	private static final String[] NAMES = {"Name", "Start", "End", "Completion"};
	private static final Class<?>[] CLASSES = {String.class, Date.class, Date.class, Double.class};

	public DefaultGanttTreeTableModel()
	{
	}

	public String getColumnName(int column)
	{
		return column < NAMES.length ? NAMES[column] : super.getColumnName(column);
	}

	public int getColumnCount()
	{
		return NAMES.length;
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		return column < CLASSES.length ? CLASSES[column] : Object.class;
	}
}
