/*
 * Supplies the hide, move-left and move-right actions for each legend of one Gantt chart to the
 * inherited legend action manager. Each factory method builds its action against the same diagram
 * element taken from the wrapped chart. The list of displayed legends also comes from that chart.
 */
package com.quadalin.ganttchartdiagram.legend;

import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.legend.actions.HideLegendAction;
import com.quadalin.ganttchartdiagram.legend.actions.MoveLeftLegendAction;
import com.quadalin.ganttchartdiagram.legend.actions.MoveRightLegendAction;
import com.quadalin.magicdraw.legend.ui.actions.HideMoveLegendActionManager;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;

import java.util.List;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartLegendActionManager extends HideMoveLegendActionManager {
    /**
     * The single chart that every action and the legend list are derived from.
     */
    private final GanttChartDiagram ganttChart;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartLegendActionManager(GanttChartDiagram ganttChart) {
        this.ganttChart = ganttChart;
        // Runs after the field is assigned. If initialisation calls the getters below, they would
        // read a null chart were these two lines swapped.
        initActionProviders();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected NMAction getHideLegendAction(Class legend) {
        return new HideLegendAction(legend, ganttChart.getDiagramElement());
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected List<Class> getDisplayedLegends() {
        // The source of the legends for which actions are made; it is asked on each call rather
        // than cached here.
        return ganttChart.getLegends();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected NMAction getMoveLeftAction(Class legend) {
        return new MoveLeftLegendAction(legend, ganttChart.getDiagramElement());
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected NMAction getMoveRightAction(Class legend) {
        return new MoveRightLegendAction(legend, ganttChart.getDiagramElement());
    }
}
