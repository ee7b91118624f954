package com.quadalin.magicdraw.core.project.service;

import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's AbstractProjectService: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A service registers itself with its project (by class) when created, until disposeService().
 */
public abstract class AbstractProjectService
{
	private final Project project;

	public AbstractProjectService(Project project)
	{
		this.project = project;
		project.getServices().put(getClass(), this);
	}
	/** The project's registered service of that class, or null. */
	public static <T> T getInternalInstance(Class<T> type, Project project)
	{
		return type.cast(project.getServices().get(type));
	}
	public void disposeService()
	{
		project.getServices().remove(getClass());
	}
}
