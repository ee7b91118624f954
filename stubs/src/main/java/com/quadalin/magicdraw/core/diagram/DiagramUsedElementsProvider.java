package com.quadalin.magicdraw.core.diagram;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.Set;

/**
 * Stand-in for the host tool's DiagramUsedElementsProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramUsedElementsProvider
{
	Set<Element> getUsedModelElements(DiagramPresentationElement diagram, UsedElementPolicy policy);
	boolean isElementInDiagram(DiagramPresentationElement diagram, Element element, UsedElementPolicy policy);
}
