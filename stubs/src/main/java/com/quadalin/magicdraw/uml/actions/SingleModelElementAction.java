package com.quadalin.magicdraw.uml.actions;

import com.quadalin.magicdraw.actions.MDAction;
import com.quadalin.magicdraw.uml.ModelElementProvider;

/**
 * Stand-in for the host tool's SingleModelElementAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SingleModelElementAction extends MDAction
{
	public SingleModelElementAction(String id, String name)
	{
		super(id, name, null, null);
	}
	public ModelElementProvider getProvider()
	{
		return null;
	}
}
