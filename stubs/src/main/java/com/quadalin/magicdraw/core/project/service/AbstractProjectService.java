package com.quadalin.magicdraw.core.project.service;

import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's AbstractProjectService: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class AbstractProjectService
{
	public AbstractProjectService(Project p0)
	{
	}
	public static <T> T getInternalInstance(Class<T> p0, Project p1)
	{
		return null;
	}
	public void disposeService()
	{
	}
}
