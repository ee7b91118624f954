package com.quadalin.magicdraw.ui.browser;

import com.quadalin.magicdraw.ui.LocationInTool;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationRecord;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the host tool's n: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Opens specification windows.
 */
public class n
{
	public static void a(SpecificationRecord record, LocationInTool location, ActionEvent event)
	{
		SpecificationDialogManager.getManager().editSpecification(record.getElement());
	}
	/** Opens the specification of the element (nothing for other base elements). */
	public static void a(BaseElement element, LocationInTool location, ActionEvent event)
	{
		if (element instanceof Element)
		{
			SpecificationDialogManager.getManager().editSpecification((Element) element);
		}
	}
}
