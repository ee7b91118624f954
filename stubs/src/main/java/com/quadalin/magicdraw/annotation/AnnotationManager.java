package com.quadalin.magicdraw.annotation;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the host tool's AnnotationManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class AnnotationManager
{
	public static AnnotationManager getInstance()
	{
		return null;
	}
	public void addAnnotationParentTargetProvider(AbstractDiagramBasedAnnotationTargetParentProvider p0)
	{
	}
	public List<Annotation> getAnnotations(Element p0, Predicate<Annotation> p1)
	{
		return null;
	}
	public List<Annotation> getAnnotationsOfChildren(Element p0, Predicate<Annotation> p1)
	{
		return null;
	}
}
