/*
 * Picks the chart pane implementation from the chart's component settings type: the date type
 * yields a DateScaleGanttChartPane built from the given model and chart, and any other type throws
 * UnsupportedOperationException.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttModel;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.settings.GanttChartComponentSettings;
import com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane;
import com.quadalin.ganttchartdiagram.ui.DateScaleGanttChartPane;

@Deprecated
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
public class GanttChartViewFactory
{
    @Deprecated
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    public GanttChartViewFactory()
    {

    }

    @Deprecated
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    public static BaseGanttChartPane createChartComponent(GanttChart chart, GanttModel model)
        throws UnsupportedOperationException
    {
        // Only the DATE type is handled, so callers that pass other chart types must be ready for
        // the exception.
        if (chart.getSettings().getComponentSettings().getType() == GanttChartComponentSettings.GanttChartType.DATE)
            return new DateScaleGanttChartPane(model, chart);
        else
            throw new UnsupportedOperationException();
    }
}
