package com.jidesoft.gantt;

import java.util.EventObject;

/**
 * Stand-in for JIDE GanttModelEvent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Says that the source {@link GanttModel} changed.
 */
public class GanttModelEvent extends EventObject
{
	public GanttModelEvent(Object source)
	{
		super(source);
	}
}
