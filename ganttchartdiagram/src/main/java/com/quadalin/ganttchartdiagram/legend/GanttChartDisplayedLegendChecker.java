/*
 * Decides, as a two-argument predicate, whether a given legend class is currently shown on a
 * diagram. The diagram must be a Gantt chart, and the stereotype property "legends" on that
 * diagram must contain the class. The list is read afresh from the diagram on every call, so
 * nothing is kept between calls.
 */
package com.quadalin.ganttchartdiagram.legend;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;

import java.util.List;
import java.util.function.BiFunction;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartDisplayedLegendChecker implements BiFunction<Class, DiagramPresentationElement, Boolean> {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartDisplayedLegendChecker() {
        super();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public Boolean apply(Class legend, DiagramPresentationElement dpe) {
        // Short-circuit order matters: for a diagram that is not a Gantt chart the stereotype
        // property is never read.
        return GanttChartManager.isGanttChart(dpe.getDiagram()) && getDisplayedLegends(dpe).contains(legend);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected List<?> getDisplayedLegends(DiagramPresentationElement dpe) {
        // Protected so a subclass can supply the shown legends another way; apply only relies on
        // contains of the result.
        return (List<?>) StereotypesHelper.getStereotypePropertyValue(
                dpe.getDiagram(), MagicDrawProfile.getInstance(dpe).getAbstractGanttChartDiagram(), "legends");
    }
}
