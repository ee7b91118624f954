package com.quadalin.magicdraw.validation;

import com.quadalin.magicdraw.adornment.AdornmentAnnotation;
import com.quadalin.magicdraw.annotation.Annotation;
import java.util.function.Predicate;

/**
 * Stand-in for the host tool's ValidationConstants: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ValidationConstants
{
	/** Accepts the validation annotations (all but the adornments). */
	public static final Predicate<Annotation> VALIDATION_ONLY = a -> !(a instanceof AdornmentAnnotation);
}
