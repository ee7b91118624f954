package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

import java.awt.Point;

/**
 * Interface that defines a method to handle double click on gantt chart entry.
 *
 * @see GanttChart#getSettings()
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartDoubleClickOnEntryHandler
{
	/**
	 * Handles double click on gantt chart entry.
	 *
	 * @param ganttChart opened gantt chart.
	 * @param point point on gantt chart.
	 * @return handling result.
	 * @see GanttChart
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	boolean handle(GanttChart ganttChart, Point point);
}
