package com.quadalin.magicdraw.legend.ui;

import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the host tool's DiagramLegendHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramLegendHelper
{
	private static final List<Class> LEGENDS = new ArrayList<>();

	/** Hides the legend from the diagram: calls the remover with the legend, in a session. */
	public static void hideLegend(Diagram diagram, Class legend, Consumer<Object> remover)
	{
		ActionsHelper.runInSession(diagram, "Hide Legend", () -> remover.accept(legend));
	}
	/** Swaps the legend with its left or right neighbour in the diagram's list tag, in a session. */
	public static void moveLegend(Diagram diagram, Class legend, boolean left, Stereotype stereotype, String tag)
	{
		List<Object> legends = new ArrayList<>(StereotypesHelper.getStereotypePropertyValue(diagram, stereotype, tag));
		int index = legends.indexOf(legend);
		int other = left ? index - 1 : index + 1;
		if (index >= 0 && other >= 0 && other < legends.size())
		{
			Collections.swap(legends, index, other);
			ActionsHelper.runInSession(diagram, "Move Legend", () -> StereotypesHelper.setStereotypePropertyValue(diagram, stereotype, tag, legends));
		}
	}
	/** Host side: the legends of the stand-in host (created by CreateLegendAction or added here by the host). */
	public static List<Class> getLegends()
	{
		return LEGENDS;
	}
}
