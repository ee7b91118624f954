package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.ui.DiagramSurfacePainter;
import java.util.List;

/**
 * Stand-in for the host tool's DiagramSurface: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The drawing surface of an open diagram with the painters painting on it.
 */
public interface DiagramSurface
{
	/**
	 * @return a copy of the painters
	 */
	List<DiagramSurfacePainter> getPainters();
	void addPainter(DiagramSurfacePainter painter);
	void removePainter(DiagramSurfacePainter painter);
	void repaint();
}
