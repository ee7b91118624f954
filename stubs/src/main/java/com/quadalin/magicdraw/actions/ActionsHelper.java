package com.quadalin.magicdraw.actions;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;

/**
 * Stand-in for the host tool's ActionsHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsHelper
{
	public static ActionsCategory getTopPopupCategory(ActionsManager p0)
	{
		return null;
	}
	public static ActionsCategory getTracingCategory(ActionsManager p0)
	{
		return null;
	}
	public static void fillDefaultElementCategories(ActionsManager p0, boolean p1, boolean p2)
	{
	}
}
