package com.quadalin.magicdraw.legend.ui.panel.builder;

/**
 * Stand-in for the host tool's HorizontalBorderlessMultiBuilder: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class HorizontalBorderlessMultiBuilder
{
	public HorizontalBorderlessMultiBuilder()
	{
	}
}
