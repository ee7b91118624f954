package com.quadalin.magicdraw.uml.symbols;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the host tool's DummyDiagramObjectViewContainer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives a paintable view of a diagram that has no symbols, and a locator of its elements.
 */
public class DummyDiagramObjectViewContainer
{
	private DiagramPresentationElement diagram;
	private DiagramElementsLocator locator;

	public DummyDiagramObjectViewContainer()
	{
	}
	public DiagramPresentationElement getDiagramPresentationElement()
	{
		return diagram;
	}
	/**
	 * Host side (DiagramObjectViewContainerFactory.create): the diagram this container shows.
	 */
	public void setDiagramPresentationElement(DiagramPresentationElement diagram)
	{
		this.diagram = diagram;
	}
	/**
	 * @return base: nothing to paint (null)
	 */
	public PaintableComponent getPaintableComponent()
	{
		return null;
	}
	protected DiagramElementsLocator createDiagramElementsLocator()
	{
		return null;
	}
	/**
	 * Host side: the locator (createDiagramElementsLocator, made once).
	 */
	public DiagramElementsLocator getDiagramElementsLocator()
	{
		if (locator == null)
		{
			locator = createDiagramElementsLocator();
		}
		return locator;
	}
	/**
	 * Host side: paints the diagram off screen (call on the event dispatch thread): an image of the paintable's
	 * bounds on white, painted by paintPaintable; the paintable is disposed afterwards.
	 * @return the image, or null if there is no paintable
	 */
	public BufferedImage paint()
	{
		PaintableComponent paintable = getPaintableComponent();
		if (paintable == null)
		{
			return null;
		}
		try
		{
			Rectangle bounds = paintable.getPaintableBounds();
			BufferedImage image = new BufferedImage(Math.max(1, bounds.width), Math.max(1, bounds.height), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.translate(-bounds.x, -bounds.y);
			paintable.paintPaintable(() -> g);
			g.dispose();
			return image;
		}
		finally
		{
			paintable.disposePaintable();
		}
	}
}
