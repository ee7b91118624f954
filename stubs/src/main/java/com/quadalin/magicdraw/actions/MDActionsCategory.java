package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;

/**
 * Stand-in for the host tool's MDActionsCategory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An unnamed category.
 */
public class MDActionsCategory extends ActionsCategory
{
	public MDActionsCategory()
	{
	}
}
