package com.quadalin.magicdraw.core.diagram;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.*;

/**
 * Stand-in for the host tool's DiagramUsedElementsProvidersRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramUsedElementsProvidersRegistry
{
	private static final DiagramUsedElementsProvidersRegistry INSTANCE = new DiagramUsedElementsProvidersRegistry();
	private final Map<String, DiagramUsedElementsProvider> providers = new HashMap<>();

	public static DiagramUsedElementsProvidersRegistry getInstance()
	{
		return INSTANCE;
	}
	/** Registers the provider of a diagram type. */
	public void addProvider(String diagramTypeId, DiagramUsedElementsProvider provider)
	{
		providers.put(diagramTypeId, provider);
	}
	/**
	 * Host query: the model elements a diagram uses, from the provider registered for its type (policy ALL).
	 */
	public Set<Element> getUsedElements(DiagramPresentationElement diagram)
	{
		DiagramUsedElementsProvider provider = providers.get(diagram.getDiagramType().getType());
		return provider == null ? Collections.emptySet() : provider.getUsedModelElements(diagram, UsedElementPolicy.ALL);
	}
}
