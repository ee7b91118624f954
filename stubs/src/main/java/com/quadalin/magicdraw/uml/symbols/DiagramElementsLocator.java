package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host tool's DiagramElementsLocator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Tells where a diagram shows its elements.
 */
public interface DiagramElementsLocator
{
	LocatedElementsHolder getLocatedElements();

	/**
	 * The bounds (one or more) of each located element, in the order added.
	 */
	public static class LocatedElementsHolder
	{
		private final Map<Element, List<Rectangle>> bounds = new LinkedHashMap<>();

		public LocatedElementsHolder()
		{
		}
		public void addBounds(Element element, Rectangle elementBounds)
		{
			bounds.computeIfAbsent(element, e -> new ArrayList<>()).add(elementBounds);
		}
		/**
		 * Host side: element -> its bounds.
		 */
		public Map<Element, List<Rectangle>> getBounds()
		{
			return bounds;
		}
	}
}
