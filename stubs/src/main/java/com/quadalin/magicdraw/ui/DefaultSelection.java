package com.quadalin.magicdraw.ui;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import java.util.List;

/**
 * Stand-in for the host tool's DefaultSelection: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultSelection implements SelectionProvider.Selection
{
	public DefaultSelection(List p0, Diagram p1)
	{
	}
}
