package com.quadalin.magicdraw.uml.actions;

import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.actions.MDAction;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.magicdraw.uml.StereotypedElementWrapper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the host tool's NewElementAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Creates, in a session, an element of the wrapper's metaclass (and stereotype) in getParent(), then initializeElement.
 */
public class NewElementAction extends MDAction
{
	private final ModelElementWrapper wrapper;
	private final boolean processIfTransactionOpen;
	private Element element;

	/**
	 * @param doUnmarshall not used by the stand-in
	 * @param processIfTransactionOpen whether to act while a session is open
	 */
	public NewElementAction(String id, ModelElementWrapper wrapper, boolean doUnmarshall, boolean processIfTransactionOpen)
	{
		super(id, null, null, null);
		this.wrapper = wrapper;
		this.processIfTransactionOpen = processIfTransactionOpen;
		updateByWrapper();
	}
	public NewElementAction(ModelElementWrapper wrapper, boolean doUnmarshall, boolean processIfTransactionOpen)
	{
		this(null, wrapper, doUnmarshall, processIfTransactionOpen);
	}
	public ModelElementWrapper getWrapper()
	{
		return wrapper;
	}
	/** @return the element created last, or null */
	public Element getElement()
	{
		return element;
	}
	/** Names the action after the wrapper's stereotype or metaclass. */
	public void updateByWrapper()
	{
		putValue(NAME, stereotype() != null ? stereotype().getName() : wrapper.getElementClass().getSimpleName());
	}
	private Stereotype stereotype()
	{
		return wrapper instanceof StereotypedElementWrapper ? ((StereotypedElementWrapper) wrapper).getStereotype() : null;
	}
	/** @return the owner of the new element: the current project's primary model */
	public Element getParent()
	{
		Project project = Application.getInstance().getProject();
		return project == null ? null : project.getPrimaryModel();
	}
	/** Called in the session after the creation: the base does nothing. */
	protected void initializeElement(Element element)
	{
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Project project = Application.getInstance().getProject();
		Element parent = processIfTransactionOpen || project == null || !SessionManager.getInstance().isSessionCreated(project) ? getParent() : null;
		if (parent != null)
		{
			ActionsHelper.runInSession(parent, "Create " + getName(), () -> {
				element = Project.getProject(parent).createElement(wrapper.getElementClass().asSubclass(Element.class), parent);
				if (stereotype() != null)
				{
					StereotypesHelper.addStereotype(element, stereotype());
				}
				initializeElement(element);
			});
		}
	}
}
