package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.awt.event.MouseEvent;

/**
 * This interface represents an information provider for entry tooltips.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface EntryTooltipProvider
{
    /**
     * Getting abstract entry based on the location.
     *
     * @param chart GanttChart
     * @param event mouse event.
     * @return getting entry based on the location.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    AbstractModelGanttEntry getEntry(GanttChart chart, MouseEvent event);
}
