package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's SpecificationRecord: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SpecificationRecord
{
	public SpecificationRecord(Element p0, Object p1)
	{
	}
}
