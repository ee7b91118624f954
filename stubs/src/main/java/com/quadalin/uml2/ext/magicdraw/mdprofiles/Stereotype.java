package com.quadalin.uml2.ext.magicdraw.mdprofiles;

/**
 * Stand-in for the host tool's Stereotype: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Stereotype extends com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class
{
}
