package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartDiagramPanel;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * Action for building entries in gantt chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class BuildGanttChartAction extends DefaultGanttChartAction {

    /**
     * Action used for rebuilding gantt chart.
     */
    public BuildGanttChartAction() {
        // The label is the generic refresh string, and the action name is hidden in the UI.
        super("BUILD_GANTT_CHART", DialogResource.getString("REFRESH"));
        setIcon(Icons.REFRESH);
        putValue("doNotShowActionNameInUI", true);
        setCheckEditState(false);
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void actionPerformed(@CheckForNull ActionEvent e, GanttChart aGanttChart) {
        BuildGanttChartAction.buildGanttChart(aGanttChart);
    }

    /**
     * Build builder again by destroying anything it holds and creating new entries from scratch.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aGanttChart a gantt chart to build.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static void buildGanttChart(GanttChart aGanttChart) {
        // Selection is captured before build, which recreates the entries, and restored afterwards
        // with the captured list.
        List selectedEntries = GanttChartUtils.getSelectedEntries(aGanttChart);
        aGanttChart.build();
        GanttChartUtils.setEntriesSelection(aGanttChart, selectedEntries);
        final GanttChartDiagramPanel.GanttZoom zoom = GanttChartUtils.getZoom(aGanttChart);
        if (zoom != null) {
            // Zoom is reapplied from 0 to the current factor so the rebuilt chart is laid out at
            // the zoom the user had.
            float currentZoomFactor = zoom.getZoomObject().getZoomFactor();
            zoom.zoomFromTo(0, currentZoomFactor, null);
        }
    }
}
