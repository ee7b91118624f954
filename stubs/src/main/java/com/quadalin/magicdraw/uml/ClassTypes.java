package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.Collection;

/**
 * Stand-in for the host tool's ClassTypes: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ClassTypes
{
	public static Collection<Class<? extends Element>> getSubtypes(Class<?> p0)
	{
		return null;
	}
	public static boolean isRelationship(Class<?> p0)
	{
		return false;
	}
	public static Collection<Class<? extends Element>> getClassTypesForStereotypeBaseClasses(Stereotype p0)
	{
		return null;
	}
}
