package com.quadalin.ganttchartdiagram;

import com.quadalin.actions.ActionsManager;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.ModelEntry;

import java.util.List;

/**
 * This interface provides a method to configure context actions on gantt chart.
 * Actions may be configured for two sources:
 * <ol>
 * <li>the tree table, in which case the source parameter is <code>ContextSource.TABLE</code>;</li>
 * <li>the gantt chart graphics area, in which case the source parameter is <code>ContextSource.GANTTCHART</code>.</li>
 * </ol>
 *
 * @see ContextSource
 * @see GanttChart
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartContextActionsConfigurator
{
	/**
	 * The possible sources of the context actions.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static enum ContextSource
	{
		/**
		 * Specifies the gantt chart tree table.
		 * @deprecated No Magic internal API. This code can change without any notification.
		 */
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		TABLE,

		/**
		 * Specifies the gantt chart graphics area.
		 * @deprecated No Magic internal API. This code can change without any notification.
		 */
		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		GANTTCHART
	}

	/**
	 * Configures context actions of gantt chart or table.
	 *
	 * @param ganttChart gantt chart for the context actions.
	 * @param manager actions manager for the configuration.
	 * @param selection currently selected entries.
	 * @param source source that the actions are being requested from.
	 * @see ContextSource
	 * @see ModelEntry
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	void configure(GanttChart ganttChart, ActionsManager manager, List<ModelEntry> selection, ContextSource source);
}
