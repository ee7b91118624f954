package com.jidesoft.grid;

import java.util.EventObject;

/**
 * Stand-in for JIDE IndexChangeEvent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Tells that the rows shown by a filtering model changed.
 */
public class IndexChangeEvent extends EventObject
{
	/**
	 * The type of the event fired after the rows were filtered again.
	 */
	public static final int INDEX_CHANGED = 1;

	private final int type;

	public IndexChangeEvent(Object source, int type)
	{
		super(source);
		this.type = type;
	}

	public int getType()
	{
		return type;
	}
}
