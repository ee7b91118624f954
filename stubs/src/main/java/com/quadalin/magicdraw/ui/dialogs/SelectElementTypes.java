package com.quadalin.magicdraw.ui.dialogs;

import java.util.Collection;

/**
 * Stand-in for the host tool's SelectElementTypes: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Types (metaclasses or stereotypes) for an element selection dialog.
 */
public class SelectElementTypes
{
	public Collection display;
	public Collection select;
	public Collection create;
	public Collection restricted;

	public SelectElementTypes(Collection display, Collection select, Collection create, Collection restricted)
	{
		this.display = display;
		this.select = select;
		this.create = create;
		this.restricted = restricted;
	}
}
