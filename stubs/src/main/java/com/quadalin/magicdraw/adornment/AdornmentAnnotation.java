package com.quadalin.magicdraw.adornment;

import com.quadalin.magicdraw.annotation.Annotation;
import java.util.function.Predicate;

/**
 * Stand-in for the host tool's AdornmentAnnotation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An annotation that adorns the element (e.g. fills it) instead of reporting a problem.
 */
public class AdornmentAnnotation extends Annotation
{
	/** Accepts the adornment annotations. */
	public static final Predicate<Annotation> ADORNMENTS_ONLY = a -> a instanceof AdornmentAnnotation;
	private final Adornment adornment;
	private final boolean adornedProperties;

	/** @param adornedProperties whether only some properties of the element are adorned, not the whole element */
	public AdornmentAnnotation(Adornment adornment, boolean adornedProperties)
	{
		super(null, null);
		this.adornment = adornment;
		this.adornedProperties = adornedProperties;
	}
	public boolean hasAdornedProperties()
	{
		return adornedProperties;
	}
	public Adornment getAdornment()
	{
		return adornment;
	}
}
