package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import com.quadalin.magicdraw.uml.BaseElement;
import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * Stand-in for the host tool's Element: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Implemented by {@link com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl}.
 */
public interface Element extends BaseElement
{
	Element getOwner();
	/** The relationships having this element as source or target. */
	Collection<Relationship> get_relationshipOfRelatedElement();
	void addPropertyChangeListener(PropertyChangeListener listener);
	void removePropertyChangeListener(PropertyChangeListener listener);
	/** Host-side model access: the elements this element owns (not its stereotype instance). */
	Collection<Element> getOwnedElement();
	/** Host side: locks (false) or unlocks the element; fires "edit_Checkout". */
	void setEditable(boolean editable);
}
