package com.jidesoft.scale;

/**
 * Stand-in for JIDE VisiblePeriodsPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class VisiblePeriodsPopupMenuCustomizer implements ScaleAreaPopupMenuCustomizer
{
	public VisiblePeriodsPopupMenuCustomizer()
	{
	}
}
