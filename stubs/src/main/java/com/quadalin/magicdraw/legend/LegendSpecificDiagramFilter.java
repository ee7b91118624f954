package com.quadalin.magicdraw.legend;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

/**
 * Stand-in for the host tool's LegendSpecificDiagramFilter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The filters telling which (element, property) pairs have diagram specific legends.
 */
public class LegendSpecificDiagramFilter
{
	private static final List<BiPredicate<Element, Object>> FILTERS = new CopyOnWriteArrayList<>();

	public static void registerElementPropertyFilter(BiPredicate<Element, Object> filter)
	{
		FILTERS.add(filter);
	}
	/** Host side: whether a registered filter accepts the element and property. */
	public static boolean accepts(Element element, Object property)
	{
		return FILTERS.stream().anyMatch(f -> f.test(element, property));
	}
}
