package com.quadalin.magicdraw.uml.symbols;

import java.awt.Rectangle;
import java.util.List;

/**
 * Stand-in for the host tool's PaintableComponent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Something that paints a diagram onto given graphics (images, printing).
 */
public interface PaintableComponent
{
	Rectangle getPaintableBounds();
	DiagramPresentationElement getDiagramPresentationElement();
	Rectangle getPrintableBounds();
	void paintPaintable(DiagramPaintContext context);
	/**
	 * Paints only the given presentation elements.
	 */
	void paintPaintable(List<PresentationElement> elements, DiagramPaintContext context);
	/**
	 * Frees what the paintable holds; it is not used afterwards.
	 */
	void disposePaintable();
}
