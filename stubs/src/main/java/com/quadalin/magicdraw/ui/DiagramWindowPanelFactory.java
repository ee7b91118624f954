package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's DiagramWindowPanelFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps one window panel creator per diagram type and the panels of the open diagrams.
 */
public class DiagramWindowPanelFactory
{
	private static final DiagramWindowPanelFactory INSTANCE = new DiagramWindowPanelFactory();
	private final Map<String, AdvancedCreator> creators = new HashMap<>();
	private final Map<DiagramPresentationElement, DiagramWindowPanel> openPanels = new HashMap<>();

	public static DiagramWindowPanelFactory getInstance()
	{
		return INSTANCE;
	}
	public void addCreator(String diagramTypeId, DiagramWindowPanelFactory.AdvancedCreator creator)
	{
		creators.put(diagramTypeId, creator);
	}

	public static interface AdvancedCreator
	{
		DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement diagram);
		DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement diagram, boolean showPropertiesPanel, boolean showResources);
	}
	/**
	 * Host side: creates the window panel of the diagram with the creator registered for its type (a non-symbol
	 * panel sets its diagram view in its constructor), keeps it, so that DiagramWindowPanel.getPanel finds it, and
	 * paints its canvas.
	 * @return the panel; the one already open for the diagram; null if no creator is registered for its type
	 */
	public DiagramWindowPanel openDiagram(DiagramPresentationElement diagram)
	{
		DiagramWindowPanel panel = openPanels.get(diagram);
		AdvancedCreator creator = creators.get(diagram.getDiagramType().getType());
		if (panel == null && creator != null)
		{
			panel = creator.createDiagramWindowPanel(diagram);
			openPanels.put(diagram, panel);
			if (panel.getDrawArea() != null)
			{
				diagram.setDiagramSurface(panel.getDrawArea().getCanvas());
				panel.getDrawArea().getCanvas().repaint();
			}
		}
		return panel;
	}
	DiagramWindowPanel getOpenPanel(DiagramPresentationElement diagram)
	{
		return openPanels.get(diagram);
	}
	/**
	 * Forgets the panel when it is disposed. The diagram's surface is the open panel's canvas.
	 */
	void closed(DiagramPresentationElement diagram, DiagramWindowPanel panel)
	{
		if (openPanels.remove(diagram, panel))
		{
			diagram.setDiagramSurface(null);
		}
	}
}
