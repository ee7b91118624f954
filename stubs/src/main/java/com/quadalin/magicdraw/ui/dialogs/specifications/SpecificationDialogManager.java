package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.magicdraw.ui.dialogs.specifications.panels.SpecificationGeneralComponentFactoryCreator;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's SpecificationDialogManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SpecificationDialogManager
{
	public static SpecificationDialogManager getManager()
	{
		return null;
	}
	public void addSpecificationGeneralComponentFactoryCreator(SpecificationGeneralComponentFactoryCreator p0)
	{
	}
	public void editSpecification(Element p0)
	{
	}
}
