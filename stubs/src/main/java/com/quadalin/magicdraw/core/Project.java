package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.commands.CommandHistory;
import com.quadalin.magicdraw.ui.ProjectDiagramWindowsManager;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.transaction.MDTransactionManager;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * Stand-in for the host tool's Project: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Project
{
	public static Project getProject(BaseElement p0)
	{
		return null;
	}
	public CommandHistory getCommandHistory()
	{
		return null;
	}
	public MDTransactionManager getTransactionsManager()
	{
		return null;
	}
	public DiagramPresentationElement getDiagram(Diagram p0)
	{
		return null;
	}
	public Collection<DiagramPresentationElement> getDiagrams()
	{
		return null;
	}
	public ProjectDiagramWindowsManager getProjectDiagramWindowsManager()
	{
		return null;
	}
	public ProjectRepository getRepository()
	{
		return null;
	}
	public boolean isProjectClosed()
	{
		return false;
	}
	public boolean isClosing()
	{
		return false;
	}
	public boolean isRemote()
	{
		return false;
	}
	public boolean isDisposed(Element p0)
	{
		return false;
	}
	public void setDirty(boolean p0)
	{
	}
	public void addPropertyChangeListener(PropertyChangeListener p0)
	{
	}
	public void removePropertyChangeListener(PropertyChangeListener p0)
	{
	}
	/**
	 * Host-side model access: the project's root model element.
	 */
	public com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement getPrimaryModel()
	{
		return null;
	}
	/**
	 * Host-side model access: the element (or diagram presentation element) with this ID, or null.
	 */
	public BaseElement getElementByID(String id)
	{
		return null;
	}
	/**
	 * Host-side model editing: creates an element of the given metaclass interface, owned by owner.
	 */
	public <T extends Element> T createElement(java.lang.Class<T> metaclass, Element owner)
	{
		return null;
	}
	/**
	 * Host-side model editing: creates a relationship from source to target, owned by the source's owner.
	 */
	public com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship createRelationship(Element source, Element target)
	{
		return null;
	}
	/**
	 * Host-side model editing: creates a diagram of the given type as the host does, with the descriptor's stereotypes applied.
	 */
	public DiagramPresentationElement createDiagram(String diagramTypeId, String name, Element owner)
	{
		return null;
	}
	/**
	 * Host-side model editing: deletes the element and what it owns.
	 */
	public void removeElement(Element element)
	{
	}
}
