package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.ui.DiagramSurfacePainter;
import java.util.List;

/**
 * Stand-in for the host tool's DiagramSurface: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramSurface
{
	default List<DiagramSurfacePainter> getPainters()
	{
		return null;
	}
	default void addPainter(DiagramSurfacePainter p0)
	{
	}
	default void removePainter(DiagramSurfacePainter p0)
	{
	}
	default void repaint()
	{
	}
}
