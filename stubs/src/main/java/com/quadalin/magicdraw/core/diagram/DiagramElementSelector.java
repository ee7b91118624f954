package com.quadalin.magicdraw.core.diagram;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's DiagramElementSelector: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramElementSelector
{
	void selectElement(DiagramPresentationElement diagram, Element element);
	boolean isSuitable(DiagramPresentationElement diagram);
}
