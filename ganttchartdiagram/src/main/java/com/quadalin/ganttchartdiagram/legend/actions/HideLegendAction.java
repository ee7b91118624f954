/*
 * Menu action that hides one legend on a Gantt chart. It hands the work to the shared legend
 * helper and passes deleteDisplayedLegend as the callback. That callback takes the legend out of
 * the diagram's "legends" stereotype property. The action is enabled only while the diagram can be
 * edited.
 */
package com.quadalin.ganttchartdiagram.legend.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.legend.ui.DiagramLegendHelper;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.awt.event.ActionEvent;
import java.util.List;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class HideLegendAction extends NMAction {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public static final String ID = "HIDE";

    private final Class legend;
    private final Diagram diagram;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public HideLegendAction(Class legend, Diagram diagram) {
        // Both the action id and its label text come from the ID key; no icon is given.
        super(ID, DialogResource.getString(ID), null);
        this.legend = legend;
        this.diagram = diagram;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The method reference leaves it to the helper to decide when the stored list is updated.
        DiagramLegendHelper.hideLegend(diagram, legend, this::deleteDisplayedLegend);
    }

    private void deleteDisplayedLegend(Object legend) {
        Stereotype gcdiagram = MagicDrawProfile.getInstance(diagram).getAbstractGanttChartDiagram();
        String propName = "legends";
        @SuppressWarnings("unchecked")
        List<Object> legends = (List<Object>) StereotypesHelper.getStereotypePropertyValue(diagram, gcdiagram, propName);
        // The property is written back only if the legend was actually in the list; remove takes
        // out just the first match.
        if (legends.remove(legend)) {
            StereotypesHelper.setStereotypePropertyValue(diagram, gcdiagram, propName, legends);
        }
    }

    @Override
    public void updateState() {
        setEnabled(diagram.isEditable());
    }
}
