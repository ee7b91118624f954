package com.quadalin.magicdraw.uml;

/**
 * Stand-in for the host tool's BaseElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Common base of model elements and presentation elements.
 */
public interface BaseElement
{
	String getID();
	boolean isEditable();
}
