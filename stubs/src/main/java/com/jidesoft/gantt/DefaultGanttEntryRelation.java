package com.jidesoft.gantt;

import java.util.Objects;

/**
 * Stand-in for JIDE DefaultGanttEntryRelation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Equal when the entries and the type are equal.
 */
public class DefaultGanttEntryRelation<S extends GanttEntry<?>> implements GanttEntryRelation<S>
{
	private final S predecessor;
	private final S successor;
	private final int type;

	public DefaultGanttEntryRelation(S predecessor, S successor, int type)
	{
		this.predecessor = predecessor;
		this.successor = successor;
		this.type = type;
	}

	public S getPredecessorEntry()
	{
		return predecessor;
	}

	public S getSuccessorEntry()
	{
		return successor;
	}

	public int getRelationType()
	{
		return type;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof DefaultGanttEntryRelation && Objects.equals(predecessor, ((DefaultGanttEntryRelation<?>) o).predecessor)
				&& Objects.equals(successor, ((DefaultGanttEntryRelation<?>) o).successor) && type == ((DefaultGanttEntryRelation<?>) o).type;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(predecessor, successor, type);
	}
}
