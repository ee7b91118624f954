/*
 * Base action for reordering a legend on a Gantt chart. Each instance is bound to one legend, one
 * diagram and one direction. When run, it passes all three, together with the chart stereotype and
 * its "legends" property name, to the shared legend helper that performs the move.
 */
package com.quadalin.ganttchartdiagram.legend.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.legend.ui.DiagramLegendHelper;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.ui.ResizableIcon;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.awt.event.ActionEvent;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class MoveLegendAction extends NMAction {
    private final Diagram diagram;
    private Class legend;
    /**
     * True moves the legend left and false moves it right, as chosen by the two subclasses.
     */
    private boolean left;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public MoveLegendAction(String id, Class legend, Diagram diagram, ResizableIcon icon, boolean left) {
        super(id, DialogResource.getString(id), null);
        setSmallIcon(icon);
        this.legend = legend;
        this.diagram = diagram;
        this.left = left;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DiagramLegendHelper.moveLegend(diagram, legend, left,
                MagicDrawProfile.getInstance(diagram).getAbstractGanttChartDiagram(), "legends");
    }

    @Override
    public void updateState() {
        // Disabled whenever the diagram cannot be edited.
        setEnabled(diagram.isEditable());
    }
}
