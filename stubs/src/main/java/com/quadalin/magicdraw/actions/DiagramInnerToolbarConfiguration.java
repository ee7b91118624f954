package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;

/**
 * Stand-in for the host tool's DiagramInnerToolbarConfiguration: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A toolbar category.
 */
public class DiagramInnerToolbarConfiguration extends ActionsCategory
{
	/** @param group the toolbar group; not used by the stand-in */
	public DiagramInnerToolbarConfiguration(String id, String name, String group)
	{
		super(id, name);
	}
}
