package com.quadalin.magicdraw.uml;

/**
 * Stand-in for the host tool's BaseElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface BaseElement
{
	default String getID()
	{
		return null;
	}
	default boolean isEditable()
	{
		return false;
	}
}
