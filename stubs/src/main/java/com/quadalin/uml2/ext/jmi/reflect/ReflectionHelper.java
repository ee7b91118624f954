package com.quadalin.uml2.ext.jmi.reflect;

import com.quadalin.magicdraw.core.Project;
import java.util.List;

/**
 * Stand-in for the host tool's ReflectionHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ReflectionHelper
{
	public static List getContainerTypes(Project p0, Class<?> p1)
	{
		return null;
	}
}
