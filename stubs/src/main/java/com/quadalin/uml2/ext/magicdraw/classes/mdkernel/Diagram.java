package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's Diagram: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Diagram extends NamedElement
{
}
