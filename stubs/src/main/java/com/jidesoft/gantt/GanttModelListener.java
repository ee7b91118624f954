package com.jidesoft.gantt;

import java.util.EventListener;

/**
 * Stand-in for JIDE GanttModelListener: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttModelListener extends EventListener
{
	/**
	 * Called after the entries, the range or the relations of the model changed.
	 */
	void ganttChanged(GanttModelEvent event);
}
