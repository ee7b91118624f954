package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's StructuralFeature: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface StructuralFeature extends NamedElement
{
}
