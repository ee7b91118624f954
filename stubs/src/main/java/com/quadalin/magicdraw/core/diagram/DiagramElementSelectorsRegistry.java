package com.quadalin.magicdraw.core.diagram;

/**
 * Stand-in for the host tool's DiagramElementSelectorsRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramElementSelectorsRegistry
{
	public static void addSelector(DiagramElementSelector p0)
	{
	}
	/**
	 * Host event: an element was selected in the model tree; the suitable selectors select it in the diagram.
	 */
	public static void selectElement(com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement diagram, com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element element)
	{
	}
}
