package com.quadalin.magicdraw.ui.dialogs.specifications.tree.node;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's ElementSpecificationNode: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The specification window's node of an element.
 */
public class ElementSpecificationNode
{
	private final Element element;

	public ElementSpecificationNode(Element element)
	{
		this.element = element;
	}
	public Element getElement()
	{
		return element;
	}
}
