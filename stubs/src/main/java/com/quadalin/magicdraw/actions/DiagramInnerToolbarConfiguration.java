package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;

/**
 * Stand-in for the host tool's DiagramInnerToolbarConfiguration: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramInnerToolbarConfiguration extends ActionsCategory
{
	public DiagramInnerToolbarConfiguration(String p0, String p1, String p2)
	{
	}
}
