package com.quadalin.uml2.ext.jmi.reflect;

/**
 * Stand-in for the host tool's VisitorContext: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface VisitorContext
{
}
