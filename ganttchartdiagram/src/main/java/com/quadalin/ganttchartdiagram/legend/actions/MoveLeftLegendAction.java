/*
 * Move action preset to shift a Gantt chart legend to the left, using the id "LEFT" for its label
 * and the previous-diagram icon.
 */
package com.quadalin.ganttchartdiagram.legend.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class MoveLeftLegendAction extends MoveLegendAction {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public MoveLeftLegendAction(Class legend, Diagram diagram) {
        // The final true selects the leftward direction in MoveLegendAction.
        super("LEFT", legend, diagram, Icons.PREVIOUS_DIAGRAM, true);
    }
}
