package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import com.quadalin.magicdraw.uml.BaseElement;
import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * Stand-in for the host tool's Element: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Element extends BaseElement
{
	default Element getOwner()
	{
		return null;
	}
	default Collection<Relationship> get_relationshipOfRelatedElement()
	{
		return null;
	}
	default void addPropertyChangeListener(PropertyChangeListener p0)
	{
	}
	default void removePropertyChangeListener(PropertyChangeListener p0)
	{
	}
	/**
	 * Host-side model access (not called by the plug-in): the elements this element owns.
	 */
	default Collection<Element> getOwnedElement()
	{
		return null;
	}
}
