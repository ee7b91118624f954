package com.quadalin.magicdraw.uml.actions;

import com.quadalin.magicdraw.actions.MDAction;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Stand-in for the host tool's NewElementAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class NewElementAction extends MDAction
{
	public NewElementAction(String p0, ModelElementWrapper p1, boolean p2, boolean p3)
	{
		super(p0, null, null, null);
	}
	public NewElementAction(ModelElementWrapper p0, boolean p1, boolean p2)
	{
		super(null, null, null, null);
	}
	public ModelElementWrapper getWrapper()
	{
		return null;
	}
	public Element getElement()
	{
		return null;
	}
	public void updateByWrapper()
	{
	}
	public Element getParent()
	{
		return null;
	}
	protected void initializeElement(Element p0)
	{
	}
}
