package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

/**
 * Controller that is initialized with a gantt chart and disposed with it.
 *
 * @see GanttChart
 * @see GanttChartManager
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartController
{
	/**
	 * Called on gantt chart initialization.
	 *
	 * @param ganttChart the gantt chart.
	 * @see #dispose(GanttChart)
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	void init(GanttChart ganttChart);

	/**
	 * Called on gantt chart disposing.
	 *
	 * @param ganttChart the gantt chart.
	 * @see #init(GanttChart)
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	void dispose(GanttChart ganttChart);
}
