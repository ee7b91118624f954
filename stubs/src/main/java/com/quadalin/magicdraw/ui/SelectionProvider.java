package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's SelectionProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectionProvider
{

	public static interface Selection
	{
	}
}
