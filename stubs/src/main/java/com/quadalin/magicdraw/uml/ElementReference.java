package com.quadalin.magicdraw.uml;

/**
 * Stand-in for the host tool's ElementReference: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ElementReference<T>
{
	public static <T> ElementReference<T> createReference(T p0)
	{
		return null;
	}
	public T get()
	{
		return null;
	}
}
