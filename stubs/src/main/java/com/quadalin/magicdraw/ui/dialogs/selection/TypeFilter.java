package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;

/**
 * Stand-in for the host tool's TypeFilter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface TypeFilter
{
	default boolean accept(BaseElement p0, boolean p1)
	{
		return false;
	}
}
