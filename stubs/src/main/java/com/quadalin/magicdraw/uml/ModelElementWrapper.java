package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.*;

/**
 * Stand-in for the host tool's ModelElementWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A kind of element that can be created: a metaclass (see StereotypedElementWrapper for stereotyped ones).
 */
public class ModelElementWrapper
{
	private final Class<?> elementClass;

	public ModelElementWrapper(Class<?> elementClass)
	{
		this.elementClass = elementClass;
	}
	/** A wrapper per metaclass interface (Class object) or Stereotype of the collection. */
	public static List<ModelElementWrapper> getWrappers(Collection<?> types)
	{
		List<ModelElementWrapper> result = new ArrayList<>();
		for (Object type : types)
		{
			result.add(type instanceof Stereotype ? new StereotypedElementWrapper((Stereotype) type) : new ModelElementWrapper((Class<?>) type));
		}
		return result;
	}
	/** The metaclass interface of the created element. */
	public Class<?> getElementClass()
	{
		return elementClass;
	}
	/** Whether such an element can be created in owner: the editable primary model or an editable Class (not a stereotype). */
	public boolean canBeCreatedIn(Element owner)
	{
		return owner.isEditable() && (owner.getOwner() == null || owner instanceof ElementImpl.ClassImpl && !(owner instanceof Stereotype));
	}
}
