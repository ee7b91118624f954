package com.quadalin.magicdraw.uml.symbols;

/**
 * Stand-in for the host tool's DummyDiagramObjectViewContainer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DummyDiagramObjectViewContainer
{
	public DummyDiagramObjectViewContainer()
	{
	}
	public DiagramPresentationElement getDiagramPresentationElement()
	{
		return null;
	}
	public PaintableComponent getPaintableComponent()
	{
		return null;
	}
	protected DiagramElementsLocator createDiagramElementsLocator()
	{
		return null;
	}
}
