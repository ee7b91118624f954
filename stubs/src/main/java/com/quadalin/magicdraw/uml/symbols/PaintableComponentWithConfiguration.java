package com.quadalin.magicdraw.uml.symbols;

/**
 * Stand-in for the host tool's PaintableComponentWithConfiguration: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface PaintableComponentWithConfiguration extends PaintableComponent
{
	PaintableComponentConfiguration getPaintableConfiguration();
}
