/*
 * Move action preset to shift a Gantt chart legend to the right, using the id "RIGHT" for its
 * label and the next-diagram icon.
 */
package com.quadalin.ganttchartdiagram.legend.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class MoveRightLegendAction extends MoveLegendAction {
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public MoveRightLegendAction(Class legend, Diagram diagram) {
        // Passing false as the last argument selects the rightward direction.
        super("RIGHT", legend, diagram, Icons.NEXT_DIAGRAM, false);
    }
}
