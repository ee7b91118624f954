package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.ui.DiagramWindowPanelFactory;
import com.quadalin.magicdraw.uml.DiagramType;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's DiagramPresentationElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A Diagram element's type, properties, zoom and surface (set by its window). Created by Project.createDiagram.
 */
public class DiagramPresentationElement extends PresentationElement
{
	private final Project project;
	private final Diagram diagram;
	private final DiagramType type;
	private PropertyManager properties = new PropertyManager();
	private float zoom = 1;
	private DiagramSurface surface;
	private DiagramPresentationElementInitializer initializer;

	public DiagramPresentationElement(Project project, Diagram diagram, DiagramType type)
	{
		this.project = project;
		this.diagram = diagram;
		this.type = type;
	}
	public Diagram getDiagram()
	{
		return diagram;
	}
	public DiagramType getDiagramType()
	{
		return type;
	}
	public Project getProject()
	{
		return project;
	}
	public DiagramSurface getDiagramSurface()
	{
		return surface;
	}
	/** Host side (diagram window). */
	public void setDiagramSurface(DiagramSurface surface)
	{
		this.surface = surface;
	}
	public Element getActualElement()
	{
		return diagram;
	}
	@Override
	public boolean isEditable()
	{
		return diagram.isEditable();
	}
	public Property getProperty(String id)
	{
		return properties.getProperty(id);
	}
	public PropertyManager getPropertyManager()
	{
		return properties;
	}
	/** Host side (paste). */
	public void setPropertyManager(PropertyManager properties)
	{
		this.properties = properties;
	}
	public float getZoom()
	{
		return zoom;
	}
	/** Host side (diagram window). */
	public void setZoom(float zoom)
	{
		this.zoom = zoom;
	}
	public void setInitializer(DiagramPresentationElementInitializer initializer)
	{
		this.initializer = initializer;
	}
	/** Host side. */
	public DiagramPresentationElementInitializer getInitializer()
	{
		return initializer;
	}
	/** Host side: opens the diagram in a window panel made by the DiagramWindowPanelFactory. */
	public DiagramWindowPanel open()
	{
		return DiagramWindowPanelFactory.getInstance().openDiagram(this);
	}
}
