/*
 * Implements Updatable by walking each diagram of the application's current project and asking
 * each diagram that has a Gantt chart window to refresh its options and properties manager.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.ui.Updatable;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.utils.Utilities;

/**
 * <b>IMPLEMENTATION</b>
 * Updates diagram properties and options for {@link GanttChart}.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartOptionsAndPropertiesUpdater implements Updatable
{
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartOptionsAndPropertiesUpdater()
    {
    }


    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public void update(boolean mainMenuActivated)
    {
        Project project = Application.getInstance().getProject();
        // With no open project nothing is updated.
        if(project != null)
        {
            for(DiagramPresentationElement diagram : project.getDiagrams())
            {
                // Returns null when the diagram has no window panel or its panel is not a
                // GanttChartDiagramPanel, so those diagrams are skipped.
                GanttChart ganttChart = GanttChartManager.getGanttChart(diagram);
                if(ganttChart != null)
                {
                    // One call per Gantt chart found; the lambda captures that chart, so each
                    // scheduled update refreshes its own diagram's manager.
                    Utilities.invokeOnDispatcherOrLater(() -> ganttChart.getOptionsAndPropertiesManager().update());
                }
            }
        }
    }
}
