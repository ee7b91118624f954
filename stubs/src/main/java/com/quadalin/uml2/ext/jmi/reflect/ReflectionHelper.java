package com.quadalin.uml2.ext.jmi.reflect;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host tool's ReflectionHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ReflectionHelper
{
	/** The metaclasses whose elements may own an element of type: in the stand-in model, named elements. */
	public static List getContainerTypes(Project project, Class<?> type)
	{
		return Collections.singletonList(NamedElement.class);
	}
}
