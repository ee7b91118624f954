package com.quadalin.magicdraw.ui.browser;

import com.quadalin.magicdraw.ui.LocationInTool;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationRecord;
import com.quadalin.magicdraw.uml.BaseElement;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the host tool's n: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class n
{
	public static void a(SpecificationRecord p0, LocationInTool p1, ActionEvent p2)
	{
	}
	public static void a(BaseElement p0, LocationInTool p1, ActionEvent p2)
	{
	}
}
