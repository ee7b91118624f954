package com.jidesoft.grid;

import java.util.EventObject;

/**
 * Stand-in for JIDE IndexChangeEvent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class IndexChangeEvent extends EventObject
{
	public IndexChangeEvent(Object source)
	{
		super(source);
	}
	public int getType()
	{
		return 0;
	}
}
