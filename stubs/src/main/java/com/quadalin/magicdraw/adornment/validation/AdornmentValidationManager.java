package com.quadalin.magicdraw.adornment.validation;

import com.quadalin.magicdraw.core.Project;
import java.util.Map;
import java.util.HashMap;

/**
 * Stand-in for the host tool's AdornmentValidationManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The stand-in host computes no adornments itself: they are added to the AnnotationManager directly, so renewing and
 * revalidating have nothing to recompute.
 */
public class AdornmentValidationManager
{
	private static final Map<Project, AdornmentValidationManager> MANAGERS = new HashMap<>();

	public static AdornmentValidationManager getInstance(Project project)
	{
		return MANAGERS.computeIfAbsent(project, p -> new AdornmentValidationManager());
	}
	public void renewValidators()
	{
	}
	public void revalidate()
	{
	}
}
