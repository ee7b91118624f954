package com.quadalin.magicdraw.legend;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import java.util.function.BiFunction;

/**
 * Stand-in for the host tool's g: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class g
{
	public static void a(BiFunction<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class, DiagramPresentationElement, Boolean> p0)
	{
	}
}
