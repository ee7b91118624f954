package com.quadalin.magicdraw.legend.ui;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.function.Consumer;

/**
 * Stand-in for the host tool's DiagramLegendHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramLegendHelper
{
	public static void hideLegend(Diagram p0, com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class p1, Consumer<Object> p2)
	{
	}
	public static void moveLegend(Diagram p0, com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class p1, boolean p2, Stereotype p3, String p4)
	{
	}
}
