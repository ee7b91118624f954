package com.quadalin.magicdraw.uml.actions;

import com.quadalin.magicdraw.actions.MDAction;
import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the host tool's SingleModelElementAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An action on the element its provider gives.
 */
public class SingleModelElementAction extends MDAction
{
	private ModelElementProvider provider;

	public SingleModelElementAction(String id, String name)
	{
		super(id, name, null, null);
	}
	public ModelElementProvider getProvider()
	{
		return provider;
	}
	/** Host side: sets the provider of the element to act on. */
	public void setProvider(ModelElementProvider provider)
	{
		this.provider = provider;
	}
	/** Enabled when the provider gives an element. */
	@Override
	public void updateState()
	{
		setEnabled(getProvider() != null && getProvider().getElement() != null);
	}
	/** Calls performOn with the provider's element, if any. */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Element element = getProvider() == null ? null : getProvider().getElement();
		if (element != null)
		{
			performOn(element, e);
		}
	}
	/** Host side: acts on the element; the base does nothing. */
	protected void performOn(Element element, ActionEvent e)
	{
	}
}
