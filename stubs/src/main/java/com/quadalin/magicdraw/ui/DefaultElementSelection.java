package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

/**
 * Stand-in for the host tool's DefaultElementSelection: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultElementSelection
{
	public DefaultElementSelection(BaseElement p0, Object p1, Diagram p2)
	{
	}
}
