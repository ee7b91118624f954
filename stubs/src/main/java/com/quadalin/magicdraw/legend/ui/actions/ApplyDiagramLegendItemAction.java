package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.legend.g;
import com.quadalin.magicdraw.legend.ui.DiagramLegendHelper;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host tool's ApplyDiagramLegendItemAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Applies a legend item to the elements (kept host side: getAppliedLegendItem).
 */
public class ApplyDiagramLegendItemAction extends NMAction
{
	private static final Map<Element, Element> APPLIED = new HashMap<>();
	private final List<Element> elements;
	private DiagramPresentationElement diagram;
	private Element item;

	public ApplyDiagramLegendItemAction(Collection<? extends Element> elements)
	{
		super("APPLY_LEGEND_ITEM", "Apply Legend Item", (javax.swing.KeyStroke) null);
		this.elements = new ArrayList<>(elements);
	}
	/** @return whether a legend is displayed in the diagram */
	public static boolean isAvailable(DiagramPresentationElement diagram)
	{
		return DiagramLegendHelper.getLegends().stream().anyMatch(l -> g.isDisplayed(l, diagram));
	}
	public void setDiagram(DiagramPresentationElement diagram)
	{
		this.diagram = diagram;
	}
	/** Host side: the item to apply (default: the first legend displayed in the diagram). */
	public void setLegendItem(Element item)
	{
		this.item = item;
	}
	/** Host side: the legend item applied to the element, or null. */
	public static Element getAppliedLegendItem(Element element)
	{
		return APPLIED.get(element);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Element applied = item != null ? item : DiagramLegendHelper.getLegends().stream().filter(l -> g.isDisplayed(l, diagram)).findFirst().orElse(null);
		if (applied != null)
		{
			elements.forEach(element -> APPLIED.put(element, applied));
		}
	}
}
