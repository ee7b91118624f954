package com.quadalin.ganttchartdiagram.entries;

import com.jidesoft.gantt.GanttEntryRenderer;
import com.quadalin.annotation.InternalApi;

/**
 * The interface provides possibility to render GanttChart entries as milestones.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public interface MilestoneGanttEntryRenderer extends GanttEntryRenderer {
	/**
	 * Check whether GanttChart entry is marked as milestone.
	 *
	 * @param ganttEntry the GanttChart entry which to check.
	 * @return the true is Gantt entry should be rendered marked as milestone, false otherwise.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	boolean isMilestone(AbstractModelGanttEntry ganttEntry);
}
