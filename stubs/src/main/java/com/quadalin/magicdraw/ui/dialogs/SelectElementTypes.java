package com.quadalin.magicdraw.ui.dialogs;

import java.util.Collection;

/**
 * Stand-in for the host tool's SelectElementTypes: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectElementTypes
{
	public Collection display;
	public Collection select;
	public Collection create;
	public Collection restricted;
	public SelectElementTypes(Collection p0, Collection p1, Collection p2, Collection p3)
	{
	}
}
