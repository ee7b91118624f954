package com.quadalin.magicdraw.ui;

import java.util.function.Supplier;

/**
 * Stand-in for the host tool's CanvasProviders: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CanvasProviders
{
	public static CanvasProvider fromSupplier(Supplier p0)
	{
		return null;
	}
}
