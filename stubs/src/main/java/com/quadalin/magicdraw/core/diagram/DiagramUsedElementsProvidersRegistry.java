package com.quadalin.magicdraw.core.diagram;

/**
 * Stand-in for the host tool's DiagramUsedElementsProvidersRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramUsedElementsProvidersRegistry
{
	public static DiagramUsedElementsProvidersRegistry getInstance()
	{
		return null;
	}
	public void addProvider(String p0, DiagramUsedElementsProvider p1)
	{
	}
	/**
	 * Host query: the model elements a diagram uses, from the provider registered for its type.
	 */
	public java.util.Set<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element> getUsedElements(com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement diagram)
	{
		return null;
	}
}
