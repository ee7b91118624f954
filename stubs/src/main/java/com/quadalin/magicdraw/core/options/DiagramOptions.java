package com.quadalin.magicdraw.core.options;

/**
 * Stand-in for the host tool's DiagramOptions: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramOptions extends AbstractPropertyOptionsGroup
{
	public DiagramOptions()
	{
		super("DIAGRAM", "Diagram", false);
	}
	public float getZoomStepSize()
	{
		return 0.2f;
	}
}
