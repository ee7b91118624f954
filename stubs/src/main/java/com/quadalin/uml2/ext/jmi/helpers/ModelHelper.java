package com.quadalin.uml2.ext.jmi.helpers;

import java.util.Collection;

/**
 * Stand-in for the host tool's ModelHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelHelper
{
	public static <T> Collection<T> removeDerivedClassifiers(Collection<T> p0)
	{
		return null;
	}
}
