package com.quadalin.magicdraw.uml;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the host tool's ModelElementWrappersCollector: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelElementWrappersCollector
{
	/** Sorts by metaclass name, then stereotype name (plain metaclass first). */
	public static void sortByType(List<ModelElementWrapper> wrappers)
	{
		wrappers.sort(Comparator.comparing((ModelElementWrapper w) -> w.getElementClass().getSimpleName())
			.thenComparing(w -> w instanceof StereotypedElementWrapper ? ((StereotypedElementWrapper) w).getStereotype().getName() : ""));
	}
}
