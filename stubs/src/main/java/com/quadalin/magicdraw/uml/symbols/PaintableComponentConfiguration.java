package com.quadalin.magicdraw.uml.symbols;

/**
 * Stand-in for the host tool's PaintableComponentConfiguration: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public enum PaintableComponentConfiguration
{
	ComponentPaintable;
}
