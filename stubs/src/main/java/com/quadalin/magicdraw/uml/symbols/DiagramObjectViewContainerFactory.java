package com.quadalin.magicdraw.uml.symbols;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the host tool's DiagramObjectViewContainerFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps one view container creator per diagram type; the host uses the containers to paint diagrams off screen.
 */
public class DiagramObjectViewContainerFactory
{
	private static final DiagramObjectViewContainerFactory INSTANCE = new DiagramObjectViewContainerFactory();
	private final Map<String, Function<Object, ? extends DummyDiagramObjectViewContainer>> creators = new HashMap<>();

	public static DiagramObjectViewContainerFactory getInstance()
	{
		return INSTANCE;
	}
	/**
	 * @param creator gets the diagram presentation element
	 */
	public void addCreator(String diagramTypeId, Function<Object, ? extends DummyDiagramObjectViewContainer> creator)
	{
		creators.put(diagramTypeId, creator);
	}
	/**
	 * Host side: the view container of the diagram (made by the creator of its type, the diagram set), or null.
	 */
	public DummyDiagramObjectViewContainer create(DiagramPresentationElement diagram)
	{
		Function<Object, ? extends DummyDiagramObjectViewContainer> creator = creators.get(diagram.getDiagramType().getType());
		if (creator == null)
		{
			return null;
		}
		DummyDiagramObjectViewContainer container = creator.apply(diagram);
		container.setDiagramPresentationElement(diagram);
		return container;
	}
}
