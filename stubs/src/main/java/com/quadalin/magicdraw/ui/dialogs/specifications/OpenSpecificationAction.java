package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.magicdraw.uml.actions.SingleModelElementAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the host tool's OpenSpecificationAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Opens the specification of the provider's element.
 */
public class OpenSpecificationAction extends SingleModelElementAction
{
	public OpenSpecificationAction()
	{
		super("OPEN_SPECIFICATION", "Specification");
	}
	public ModelElementProvider getProvider()
	{
		return super.getProvider();
	}
	@Override
	protected void performOn(Element element, ActionEvent e)
	{
		SpecificationDialogManager.getManager().editSpecification(element);
	}
}
