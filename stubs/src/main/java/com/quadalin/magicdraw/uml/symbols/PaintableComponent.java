package com.quadalin.magicdraw.uml.symbols;

import java.awt.Rectangle;
import java.util.List;

/**
 * Stand-in for the host tool's PaintableComponent: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface PaintableComponent
{
	Rectangle getPaintableBounds();
	DiagramPresentationElement getDiagramPresentationElement();
	Rectangle getPrintableBounds();
	void paintPaintable(DiagramPaintContext p0);
	void paintPaintable(List<PresentationElement> p0, DiagramPaintContext p1);
	void disposePaintable();
}
