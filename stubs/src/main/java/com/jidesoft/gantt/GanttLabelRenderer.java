package com.jidesoft.gantt;

import java.awt.Component;

/**
 * Stand-in for JIDE GanttLabelRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives the component a {@link GanttChart} paints right of an entry's bar (see {@link GanttChart#setLabelRenderer}).
 */
public interface GanttLabelRenderer
{
	Component getGanttLabelRendererComponent(GanttChart<?, ?> chart, GanttEntry<?> entry, boolean selected, boolean hasFocus, int row,
			int column);
}
