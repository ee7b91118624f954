package com.quadalin.annotation;

/**
 * Stand-in for the host tool's InternalApi: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public @interface InternalApi
{
	String reason() default "";
}
