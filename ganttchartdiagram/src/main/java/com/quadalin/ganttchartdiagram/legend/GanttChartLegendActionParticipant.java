/*
 * Plugs Gantt charts into the shared diagram legend handling. A Gantt chart records its shown
 * legends only as the list in the stereotype property "legends" on the diagram. Displaying
 * therefore adds to that list and removing rewrites or clears it. No presentation elements are
 * created or laid out, and canParticipate limits all of this to Gantt charts.
 */
package com.quadalin.ganttchartdiagram.legend;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.magicdraw.commands.MacroCommand;
import com.quadalin.magicdraw.legend.ui.actions.DiagramLegendActionParticipantRegistry;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartLegendActionParticipant
        extends DiagramLegendActionParticipantRegistry.AbstractDiagramLegendActionParticipant {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartLegendActionParticipant() {
        super();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean canParticipate(@CheckForNull DiagramPresentationElement diagramOrSelectedBranch) {
        // Null is allowed and simply means no participation.
        return diagramOrSelectedBranch != null
                && GanttChartManager.isGanttChart(diagramOrSelectedBranch.getDiagram());
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Collection<? extends PresentationElement> displayLegends(
            MacroCommand macro, DiagramPresentationElement dpe, Collection<? extends Element> elements) {
        // The trailing true appends the elements to what the property already holds rather than
        // replacing it; the macro command is not used here.
        StereotypesHelper.setStereotypePropertyValue(dpe.getDiagram(),
                MagicDrawProfile.getInstance(dpe).getAbstractGanttChartDiagram(), "legends", elements, true);
        // Empty because no symbols are made for Gantt legends, so callers get nothing to lay out.
        return Collections.emptyList();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    @Override
    public void removeLegends(
            MacroCommand macro, DiagramPresentationElement dpe, Collection<? extends Element> elements) {
        // The inherited removal runs first, then the elements are taken out of the stored list.
        super.removeLegends(macro, dpe, elements);
        Stereotype gcdiagram = MagicDrawProfile.getInstance(dpe).getAbstractGanttChartDiagram();
        String legendsProp = "legends";
        Diagram diagram = dpe.getDiagram();
        @SuppressWarnings("unchecked")
        List<Class> legends = (List<Class>) StereotypesHelper.getStereotypePropertyValue(diagram, gcdiagram,
                legendsProp);
        // removeAll drops every occurrence of each given element and ignores elements not present;
        // for example [A, B, C] minus {B, D} leaves [A, C].
        legends.removeAll(elements);
        // An emptied list clears the property instead of storing an empty value; otherwise the
        // reduced list is written back.
        if (legends.isEmpty()) {
            StereotypesHelper.clearStereotypeProperty(diagram, gcdiagram, legendsProp);
        } else {
            StereotypesHelper.setStereotypePropertyValue(diagram, gcdiagram, legendsProp, legends);
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void layoutLegends(DiagramPresentationElement diagram, Collection<? extends PresentationElement> legends) {}

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void afterLegendsCreated(Collection<? extends Class> legends) {
        if (!legends.isEmpty()) {
            // Only the first legend in the collection's iteration order gets its specification
            // dialog opened; an empty collection opens none.
            SpecificationDialogManager.getManager().editSpecification((Element) legends.iterator().next());
        }
    }
}
