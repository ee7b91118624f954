package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the host tool's DefaultSelection: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultSelection implements SelectionProvider.Selection
{
	private final List<DefaultElementSelection> elementSelections;
	private final Diagram diagram;

	public DefaultSelection(List<DefaultElementSelection> elementSelections, Diagram diagram)
	{
		this.elementSelections = elementSelections;
		this.diagram = diagram;
	}
	public List<DefaultElementSelection> getElementSelections()
	{
		return elementSelections;
	}
	@Override
	public List<BaseElement> getSelectedElements()
	{
		return elementSelections.stream().map(DefaultElementSelection::getElement).collect(Collectors.toList());
	}
	@Override
	public Diagram getDiagram()
	{
		return diagram;
	}
}
