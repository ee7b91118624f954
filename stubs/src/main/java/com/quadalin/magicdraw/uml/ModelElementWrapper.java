package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the host tool's ModelElementWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelElementWrapper
{
	public static List<ModelElementWrapper> getWrappers(Collection<?> p0)
	{
		return null;
	}
	public Class<?> getElementClass()
	{
		return null;
	}
	public boolean canBeCreatedIn(Element p0)
	{
		return false;
	}
}
