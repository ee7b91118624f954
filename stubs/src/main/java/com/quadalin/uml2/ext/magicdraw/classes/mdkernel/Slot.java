package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's Slot: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A tag of an applied stereotype; owns its value specifications ("value").
 */
public interface Slot extends Element
{
	/** The stereotype's tag definition, named as the tag. */
	StructuralFeature getDefiningFeature();
}
