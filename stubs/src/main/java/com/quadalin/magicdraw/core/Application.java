package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.core.options.EnvironmentOptions;
import com.quadalin.magicdraw.uml.DiagramDescriptor;
import com.quadalin.runtime.RuntimeEnvironment;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's Application: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Application
{
	private static final Application INSTANCE = new Application();
	private final Map<String, DiagramDescriptor> diagramTypes = new HashMap<>();
	private final EnvironmentOptions options = new EnvironmentOptions();
	private final GUILog log = new GUILog();
	private final PropertyResourceManager resources = new PropertyResourceManager();
	private final MainActionsManager actions = new MainActionsManager();
	private Project project;

	public static Application getInstance()
	{
		return INSTANCE;
	}
	public static RuntimeEnvironment runtimeInternal()
	{
		return RuntimeEnvironment.getRuntime();
	}
	/** The current project, or null. */
	public Project getProject()
	{
		return project;
	}
	public EnvironmentOptions getEnvironmentOptions()
	{
		return options;
	}
	public GUILog getGUILog()
	{
		return log;
	}
	public PropertyResourceManager getPropertyResourceManager()
	{
		return resources;
	}
	public MainActionsManager getActionsManager()
	{
		return actions;
	}
	public void addNewDiagramType(DiagramDescriptor descriptor)
	{
		diagramTypes.put(descriptor.getDiagramTypeId(), descriptor);
	}
	/**
	 * Host start: creates a project with its primary model and makes it the current one.
	 */
	public Project createProject(String name)
	{
		project = new Project(name);
		return project;
	}
	/**
	 * Host access: the registered descriptor of a diagram type, or null.
	 */
	public DiagramDescriptor getDiagramDescriptor(String diagramTypeId)
	{
		return diagramTypes.get(diagramTypeId);
	}
}
