package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's Slot: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Slot extends Element
{
	default StructuralFeature getDefiningFeature()
	{
		return null;
	}
}
