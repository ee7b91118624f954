package com.quadalin.magicdraw.uml;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's ElementReference: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ElementReference<T>
{
	private final T element;

	private ElementReference(T element)
	{
		this.element = element;
	}
	public static <T> ElementReference<T> createReference(T element)
	{
		return new ElementReference<>(element);
	}
	/** The element, or null while it is deleted. */
	public T get()
	{
		return element instanceof Element && Project.getProject((Element) element).isDisposed((Element) element) ? null : element;
	}
}
