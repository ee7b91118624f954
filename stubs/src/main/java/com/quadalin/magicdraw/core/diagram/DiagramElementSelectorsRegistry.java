package com.quadalin.magicdraw.core.diagram;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's DiagramElementSelectorsRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramElementSelectorsRegistry
{
	private static final List<DiagramElementSelector> SELECTORS = new CopyOnWriteArrayList<>();

	public static void addSelector(DiagramElementSelector selector)
	{
		SELECTORS.add(selector);
	}
	/**
	 * Host event: an element was selected in the model tree; the suitable selectors select it in the diagram.
	 */
	public static void selectElement(DiagramPresentationElement diagram, Element element)
	{
		for (DiagramElementSelector selector : SELECTORS)
		{
			if (selector.isSuitable(diagram))
			{
				selector.selectElement(diagram, element);
			}
		}
	}
}
