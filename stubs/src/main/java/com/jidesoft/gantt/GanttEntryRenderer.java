package com.jidesoft.gantt;

import java.awt.Component;
import java.awt.Insets;

/**
 * Stand-in for JIDE GanttEntryRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives the component a {@link GanttChart} paints into an entry's rectangle.
 */
public interface GanttEntryRenderer
{
	/**
	 * @param insets the insets of the chart around the scale (empty in this stand-in)
	 */
	Component getGanttEntryRendererComponent(GanttChart<?, ?> chart, GanttEntry<?> entry, boolean selected, boolean hasFocus, int row,
			int column, Insets insets);
}
