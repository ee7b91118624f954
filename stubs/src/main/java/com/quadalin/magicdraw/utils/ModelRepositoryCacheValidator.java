package com.quadalin.magicdraw.utils;

import com.quadalin.magicdraw.core.ProjectRepository;

/**
 * Stand-in for the host tool's ModelRepositoryCacheValidator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelRepositoryCacheValidator<C>
{
	public ModelRepositoryCacheValidator(C p0, ProjectRepository p1)
	{
	}
}
