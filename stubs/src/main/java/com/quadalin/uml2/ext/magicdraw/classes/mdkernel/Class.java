package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's Class: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Class extends NamedElement
{
}
