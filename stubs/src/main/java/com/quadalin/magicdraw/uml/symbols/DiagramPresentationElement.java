package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.uml.DiagramType;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's DiagramPresentationElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramPresentationElement extends PresentationElement
{
	public Diagram getDiagram()
	{
		return null;
	}
	public DiagramType getDiagramType()
	{
		return null;
	}
	public Project getProject()
	{
		return null;
	}
	public DiagramSurface getDiagramSurface()
	{
		return null;
	}
	public Element getActualElement()
	{
		return null;
	}
	public Property getProperty(String p0)
	{
		return null;
	}
	public PropertyManager getPropertyManager()
	{
		return null;
	}
	public float getZoom()
	{
		return 0;
	}
	public void setInitializer(DiagramPresentationElementInitializer p0)
	{
	}
	/**
	 * Host side: opens the diagram in its window panel, created through the DiagramWindowPanelFactory.
	 */
	public com.quadalin.magicdraw.ui.DiagramWindowPanel open()
	{
		return null;
	}
}
