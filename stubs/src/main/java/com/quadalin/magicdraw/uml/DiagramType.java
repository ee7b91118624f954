package com.quadalin.magicdraw.uml;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's DiagramType: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramType
{
	private final String type;

	public DiagramType(String type)
	{
		this.type = type;
	}
	/** The type of the diagram's presentation element (type null if it has none). */
	public static DiagramType getDiagramType(Diagram diagram)
	{
		DiagramPresentationElement dpe = Project.getProject(diagram).getDiagram(diagram);
		return dpe != null ? dpe.getDiagramType() : new DiagramType(null);
	}
	/** The diagram type ID. */
	public String getType()
	{
		return type;
	}
}
