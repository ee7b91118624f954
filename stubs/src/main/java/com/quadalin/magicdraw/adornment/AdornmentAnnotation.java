package com.quadalin.magicdraw.adornment;

import com.quadalin.magicdraw.annotation.Annotation;
import java.util.function.Predicate;

/**
 * Stand-in for the host tool's AdornmentAnnotation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class AdornmentAnnotation extends Annotation
{
	public static final Predicate<Annotation> ADORNMENTS_ONLY = null;
	public boolean hasAdornedProperties()
	{
		return false;
	}
	public Adornment getAdornment()
	{
		return null;
	}
}
