package com.quadalin.magicdraw.ui.dialogs.specifications;

import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.magicdraw.uml.actions.SingleModelElementAction;

/**
 * Stand-in for the host tool's OpenSpecificationAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class OpenSpecificationAction extends SingleModelElementAction
{
	public OpenSpecificationAction()
	{
		super(null, null);
	}
	public ModelElementProvider getProvider()
	{
		return null;
	}
}
