package com.quadalin.magicdraw.annotation;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's AbstractDiagramBasedAnnotationTargetParentProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives the parent of annotation targets that are not model elements (see AnnotationManager.getParentTarget).
 */
public abstract class AbstractDiagramBasedAnnotationTargetParentProvider
{
	public AbstractDiagramBasedAnnotationTargetParentProvider()
	{
	}
	public abstract boolean accept(Object target);
	public abstract Object getParent(Object target);
	/** @return the project of the target when it is a model element, else null */
	public Project getProject(Object target)
	{
		return target instanceof BaseElement ? Project.getProject((BaseElement) target) : null;
	}
	/** @return the parent target of an element shown in a diagram: the element itself */
	protected Object initParentTarget(Element element, Diagram diagram)
	{
		return element;
	}
}
