package com.quadalin.uml2;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * Stand-in for the host tool's MagicDrawProfile: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MagicDrawProfile
{
	public static MagicDrawProfile getInstance(BaseElement p0)
	{
		return null;
	}
	public Stereotype getAbstractGanttChartDiagram()
	{
		return null;
	}
}
