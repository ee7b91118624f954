package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's PropertyNameValidator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface PropertyNameValidator
{
	/** Whether the property of that name is shown for the element. */
	boolean isValid(String propertyName, Element element);
}
