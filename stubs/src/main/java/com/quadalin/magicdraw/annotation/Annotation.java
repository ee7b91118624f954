package com.quadalin.magicdraw.annotation;

import java.awt.Color;

/**
 * Stand-in for the host tool's Annotation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Annotation
{
	public Color getSeverityColor()
	{
		return null;
	}
}
