package com.quadalin.magicdraw.annotation;

import java.awt.Color;

/**
 * Stand-in for the host tool's Annotation: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A message put on a model element, e.g. by validation, shown in its severity colour.
 */
public class Annotation
{
	private final String text;
	private final Color severityColor;

	public Annotation(String text, Color severityColor)
	{
		this.text = text;
		this.severityColor = severityColor;
	}
	public String getText()
	{
		return text;
	}
	public Color getSeverityColor()
	{
		return severityColor;
	}
}
