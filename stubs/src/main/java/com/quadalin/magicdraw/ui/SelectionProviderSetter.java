package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's SelectionProviderSetter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectionProviderSetter
{
	public static SelectionProviderSetter getInstance(Project p0)
	{
		return null;
	}
	public void setSelection(SelectionProvider.Selection p0)
	{
	}
	/**
	 * Host access: the selection last set.
	 */
	public SelectionProvider.Selection getSelection()
	{
		return null;
	}
}
