package com.quadalin.magicdraw.utils;

import com.quadalin.magicdraw.core.ProjectRepository;

/**
 * Stand-in for the host tool's ModelRepositoryCacheValidator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Invalidates the cache (an AbstractProjectCache) at every model change of the repository, before other listeners hear it.
 */
public class ModelRepositoryCacheValidator<C>
{
	public ModelRepositoryCacheValidator(C cache, ProjectRepository repository)
	{
		repository.getModelListeners().add(0, e -> ((AbstractProjectCache<?, ?>) cache).invalidateCache());
	}
}
