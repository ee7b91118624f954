package com.quadalin.magicdraw.ui.dialogs;

/**
 * Stand-in for the host tool's SelectElementInfo: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Options of an element selection dialog. The stand-in's plain list uses only allowNone (unless set, OK needs a
 * selection); the other flags are display options of the host's dialog.
 */
public class SelectElementInfo
{
	public final boolean allowNone;

	public SelectElementInfo(boolean allowNone, boolean displayOption)
	{
		this.allowNone = allowNone;
	}
	public SelectElementInfo(boolean allowNone, boolean displayOption, boolean otherDisplayOption)
	{
		this(allowNone, displayOption);
	}
}
