package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's ModelElementProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ModelElementProvider
{
	Element getElement();
}
