package com.quadalin.annotation;

/**
 * Stand-in for the host tool's NotApi: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public @interface NotApi
{
	String reason() default "";
}
