package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the host tool's StereotypesHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StereotypesHelper
{
	public static Stereotype getStereotype(Project p0, String p1, String p2)
	{
		return null;
	}
	public static Collection<Stereotype> getAllStereotypes(Project p0)
	{
		return null;
	}
	public static List getStereotypePropertyValue(Element p0, Stereotype p1, String p2)
	{
		return null;
	}
	public static void setStereotypePropertyValue(Element p0, Stereotype p1, String p2, Object p3)
	{
	}
	public static void setStereotypePropertyValue(Element p0, Stereotype p1, String p2, Object p3, boolean p4)
	{
	}
	public static void clearStereotypeProperty(Element p0, Stereotype p1, String p2)
	{
	}
	/**
	 * Host-side profile definition: creates a stereotype with its tags in the named profile of the project.
	 */
	public static Stereotype createStereotype(Project project, String profileName, String name, String... tagNames)
	{
		return null;
	}
	/**
	 * Host-side model editing: applies the stereotype to the element.
	 */
	public static void addStereotype(Element element, Stereotype stereotype)
	{
	}
	/**
	 * Host-side model access: the stereotypes applied to the element.
	 */
	public static List<Stereotype> getStereotypes(Element element)
	{
		return null;
	}
}
