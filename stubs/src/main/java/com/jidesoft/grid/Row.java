package com.jidesoft.grid;

/**
 * Stand-in for JIDE Row: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Row
{
	default Object getValueAt(int p0)
	{
		return null;
	}
	default void setValueAt(Object p0, int p1)
	{
	}
	default boolean isCellEditable(int p0)
	{
		return false;
	}
}
