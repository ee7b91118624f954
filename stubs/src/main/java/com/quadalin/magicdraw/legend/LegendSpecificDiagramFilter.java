package com.quadalin.magicdraw.legend;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.function.BiPredicate;

/**
 * Stand-in for the host tool's LegendSpecificDiagramFilter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LegendSpecificDiagramFilter
{
	public static void registerElementPropertyFilter(BiPredicate<Element, Object> p0)
	{
	}
}
