package com.jidesoft.scale;

import java.util.List;

/**
 * Stand-in for JIDE ScaleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ScaleModel<T>
{
	default List<Period> getPeriods()
	{
		return null;
	}
}
