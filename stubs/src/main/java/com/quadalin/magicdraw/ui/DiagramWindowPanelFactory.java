package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;

/**
 * Stand-in for the host tool's DiagramWindowPanelFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramWindowPanelFactory
{
	public static DiagramWindowPanelFactory getInstance()
	{
		return null;
	}
	public void addCreator(String p0, DiagramWindowPanelFactory.AdvancedCreator p1)
	{
	}

	public static interface AdvancedCreator
	{
		DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement p0);
		DiagramWindowPanel createDiagramWindowPanel(DiagramPresentationElement p0, boolean p1, boolean p2);
	}
	/**
	 * Host side: creates the window panel of the diagram with the creator registered for its type, sets its view
	 * and keeps it, so that DiagramWindowPanel.getPanel finds it.
	 */
	public DiagramWindowPanel openDiagram(DiagramPresentationElement diagram)
	{
		return null;
	}
}
