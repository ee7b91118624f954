package com.jidesoft.gantt;

import java.awt.Point;
import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE GanttChartPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttChartPopupMenuCustomizer
{
	default <T, S extends GanttEntry<T>> void customizePopupMenu(GanttChart<T, S> p0, JPopupMenu p1, int p2, Point p3)
	{
	}
}
