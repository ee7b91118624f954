package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.core.options.EnvironmentOptions;
import com.quadalin.magicdraw.uml.DiagramDescriptor;
import com.quadalin.runtime.RuntimeEnvironment;

/**
 * Stand-in for the host tool's Application: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Application
{
	public static Application getInstance()
	{
		return null;
	}
	public static RuntimeEnvironment runtimeInternal()
	{
		return null;
	}
	public Project getProject()
	{
		return null;
	}
	public EnvironmentOptions getEnvironmentOptions()
	{
		return null;
	}
	public GUILog getGUILog()
	{
		return null;
	}
	public PropertyResourceManager getPropertyResourceManager()
	{
		return null;
	}
	public MainActionsManager getActionsManager()
	{
		return null;
	}
	public void addNewDiagramType(DiagramDescriptor p0)
	{
	}
	/**
	 * Host start: creates a project with its primary model and makes it the current one.
	 */
	public Project createProject(String name)
	{
		return null;
	}
	/**
	 * Host access: the registered descriptor of a diagram type, or null.
	 */
	public DiagramDescriptor getDiagramDescriptor(String diagramTypeId)
	{
		return null;
	}
}
