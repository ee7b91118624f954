package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.Rectangle;

/**
 * Stand-in for the host tool's DiagramElementsLocator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramElementsLocator
{
	LocatedElementsHolder getLocatedElements();

	public static class LocatedElementsHolder
	{
		public LocatedElementsHolder()
		{
		}
		public void addBounds(Element p0, Rectangle p1)
		{
		}
	}
}
