package com.jidesoft.grid;

/**
 * Stand-in for JIDE CellEditorManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CellEditorManager
{
	public static void registerEditor(Class<?> p0, CellEditorFactory p1)
	{
	}
}
