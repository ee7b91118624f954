package com.jidesoft.gantt;

import java.awt.Point;
import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE GanttChartPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Adds items to the popup menu a right click on a chart builds (see {@link GanttChartPopupMenuInstaller}).
 */
public interface GanttChartPopupMenuCustomizer
{
	/**
	 * @param row   the clicked row, -1 below the rows
	 * @param point the clicked point in chart coordinates
	 */
	<T, S extends GanttEntry<T>> void customizePopupMenu(GanttChart<T, S> chart, JPopupMenu popup, int row, Point point);
}
