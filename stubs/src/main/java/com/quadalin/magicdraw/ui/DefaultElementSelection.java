package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's DefaultElementSelection: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * One selected element with the view object showing it (e.g. a Gantt entry) in a diagram.
 */
public class DefaultElementSelection
{
	private final BaseElement element;
	private final Object object;
	private final Diagram diagram;

	public DefaultElementSelection(BaseElement element, Object object, Diagram diagram)
	{
		this.element = element;
		this.object = object;
		this.diagram = diagram;
	}
	public BaseElement getElement()
	{
		return element;
	}
	public Object getObject()
	{
		return object;
	}
	public Diagram getDiagram()
	{
		return diagram;
	}
}
