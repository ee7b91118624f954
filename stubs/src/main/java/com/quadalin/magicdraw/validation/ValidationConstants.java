package com.quadalin.magicdraw.validation;

import com.quadalin.magicdraw.annotation.Annotation;
import java.util.function.Predicate;

/**
 * Stand-in for the host tool's ValidationConstants: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ValidationConstants
{
	public static final Predicate<Annotation> VALIDATION_ONLY = null;
}
