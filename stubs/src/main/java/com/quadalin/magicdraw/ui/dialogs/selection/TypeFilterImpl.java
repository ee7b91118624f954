package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.Collection;

/**
 * Stand-in for the host tool's TypeFilterImpl: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Accepts an element that is of one of the selectable types and of one of the restricted types. A type is a metaclass
 * (java.lang.Class, instanceof) or a Stereotype (applied to the element); a null collection allows every element.
 */
public class TypeFilterImpl implements TypeFilter
{
	private final Collection<?> selectable;
	private final Collection<?> restricted;

	public TypeFilterImpl(Collection<?> selectable, Collection<?> restricted)
	{
		this.selectable = selectable;
		this.restricted = restricted;
	}
	/**
	 * @param strict not used by the stand-in
	 */
	public boolean accept(BaseElement element, boolean strict)
	{
		return isOfType(element, selectable) && isOfType(element, restricted);
	}
	static boolean isOfType(BaseElement element, Collection<?> types)
	{
		return types == null || types.stream().anyMatch(type -> type instanceof Class ? ((Class<?>) type).isInstance(element)
				: type instanceof Stereotype && element instanceof Element
						&& StereotypesHelper.getStereotypes((Element) element).contains(type));
	}
}
