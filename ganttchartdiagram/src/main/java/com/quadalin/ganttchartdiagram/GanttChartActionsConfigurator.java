package com.quadalin.ganttchartdiagram;

import com.quadalin.actions.ActionsManager;
import com.quadalin.annotation.InternalApi;

/**
 * Component to configure actions for gantt chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartActionsConfigurator
{

    /**
     * Callback which allows to add actions to context menu.
     *
     * @param menu action manager to which actions with context menu will be placed.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void configure(ActionsManager menu);
}
