package com.quadalin.magicdraw.uml.symbols;

/**
 * Stand-in for the host tool's DiagramPresentationElementInitializer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramPresentationElementInitializer
{
	void init(DiagramPresentationElement diagram);
}
