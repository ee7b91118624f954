package com.quadalin.magicdraw.adornment.validation;

import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's AdornmentValidationManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class AdornmentValidationManager
{
	public static AdornmentValidationManager getInstance(Project p0)
	{
		return null;
	}
	public void renewValidators()
	{
	}
	public void revalidate()
	{
	}
}
