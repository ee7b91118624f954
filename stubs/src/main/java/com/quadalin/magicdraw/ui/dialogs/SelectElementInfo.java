package com.quadalin.magicdraw.ui.dialogs;

/**
 * Stand-in for the host tool's SelectElementInfo: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectElementInfo
{
	public SelectElementInfo(boolean p0, boolean p1)
	{
	}
	public SelectElementInfo(boolean p0, boolean p1, boolean p2)
	{
	}
}
