package com.quadalin.magicdraw.uml.symbols;

import java.util.function.Function;

/**
 * Stand-in for the host tool's DiagramObjectViewContainerFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramObjectViewContainerFactory
{
	public static DiagramObjectViewContainerFactory getInstance()
	{
		return null;
	}
	public void addCreator(String p0, Function<Object, ? extends DummyDiagramObjectViewContainer> p1)
	{
	}
}
