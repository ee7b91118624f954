package com.jidesoft.grid;

/**
 * Stand-in for JIDE StyleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface StyleModel
{
	default CellStyle getCellStyleAt(int p0, int p1)
	{
		return null;
	}
	default boolean isCellStyleOn()
	{
		return false;
	}
}
