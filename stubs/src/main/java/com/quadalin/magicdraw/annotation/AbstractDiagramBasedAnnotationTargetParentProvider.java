package com.quadalin.magicdraw.annotation;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's AbstractDiagramBasedAnnotationTargetParentProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class AbstractDiagramBasedAnnotationTargetParentProvider
{
	public AbstractDiagramBasedAnnotationTargetParentProvider()
	{
	}
	public abstract boolean accept(Object p0);
	public abstract Object getParent(Object p0);
	public Project getProject(Object p0)
	{
		return null;
	}
	protected Object initParentTarget(Element p0, Diagram p1)
	{
		return null;
	}
}
