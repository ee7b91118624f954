package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's SpecificationRecord: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * What a specification window is opened for.
 */
public class SpecificationRecord
{
	private final Element element;

	/** @param node the node to show first; not used by the stand-in */
	public SpecificationRecord(Element element, Object node)
	{
		this.element = element;
	}
	public Element getElement()
	{
		return element;
	}
}
