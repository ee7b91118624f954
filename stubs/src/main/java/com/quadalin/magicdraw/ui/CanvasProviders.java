package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramSurface;
import java.util.function.Supplier;

/**
 * Stand-in for the host tool's CanvasProviders: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CanvasProviders
{
	/**
	 * @param canvasSupplier gives the DiagramSurface or null, asked each time
	 */
	public static CanvasProvider fromSupplier(Supplier<?> canvasSupplier)
	{
		return () -> (DiagramSurface) canvasSupplier.get();
	}
}
