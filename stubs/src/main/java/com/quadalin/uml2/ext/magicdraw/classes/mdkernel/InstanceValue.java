package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's InstanceValue: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A tag value referencing an element.
 */
public interface InstanceValue extends Element
{
	/** Host side: the referenced element. */
	Element getInstance();
}
