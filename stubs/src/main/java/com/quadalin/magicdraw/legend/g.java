package com.quadalin.magicdraw.legend;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

/**
 * Stand-in for the host tool's g: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The checkers telling whether a legend is displayed in a diagram.
 */
public class g
{
	private static final List<BiFunction<Class, DiagramPresentationElement, Boolean>> CHECKERS = new CopyOnWriteArrayList<>();

	/** Adds a displayed-legend checker. */
	public static void a(BiFunction<Class, DiagramPresentationElement, Boolean> checker)
	{
		CHECKERS.add(checker);
	}
	/** Host side: whether a checker says the legend is displayed in the diagram. */
	public static boolean isDisplayed(Class legend, DiagramPresentationElement diagram)
	{
		return CHECKERS.stream().anyMatch(c -> Boolean.TRUE.equals(c.apply(legend, diagram)));
	}
}
