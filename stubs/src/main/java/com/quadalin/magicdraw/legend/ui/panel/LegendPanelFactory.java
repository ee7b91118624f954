package com.quadalin.magicdraw.legend.ui.panel;

import com.quadalin.magicdraw.legend.ui.panel.builder.HorizontalBorderlessMultiBuilder;

/**
 * Stand-in for the host tool's LegendPanelFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LegendPanelFactory
{
	public static MultiLegendPanel createMultiLegendPanel(HorizontalBorderlessMultiBuilder builder)
	{
		return new MultiLegendPanel(builder);
	}
}
