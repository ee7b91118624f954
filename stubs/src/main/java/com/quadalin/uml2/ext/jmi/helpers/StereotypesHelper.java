package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.*;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl.StereotypeImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.*;

/**
 * Stand-in for the host tool's StereotypesHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Tag values the UML way: the element's "appliedStereotypeInstance" owns a Slot per tag ("slot"; its definingFeature is
 * the stereotype's tag), which owns its "value"s: LiteralSpecifications (strings, numbers, dates...) or InstanceValues
 * (elements). Changing a tag fires one "value" event, source the Slot.
 */
public class StereotypesHelper
{
	/** The stereotype with that name, in the named profile (any if null), or null. */
	public static Stereotype getStereotype(Project project, String name, String profileName)
	{
		for (Stereotype s : getAllStereotypes(project))
		{
			if (s.getName().equals(name) && (profileName == null || profileName.equals(((NamedElement) s.getOwner()).getName())))
			{
				return s;
			}
		}
		return null;
	}

	public static Collection<Stereotype> getAllStereotypes(Project project)
	{
		List<Stereotype> result = new ArrayList<>();
		((ElementImpl) project.getPrimaryModel()).tree().stream().filter(e -> e instanceof Stereotype).forEach(e -> result.add((Stereotype) e));
		return result;
	}

	/** A new list of the tag's values (empty if not set). */
	public static List getStereotypePropertyValue(Element element, Stereotype stereotype, String tag)
	{
		List<Object> result = new ArrayList<>();
		Slot slot = getSlot(element, stereotype, tag, false);
		for (Object spec : slot == null ? result : ((ElementImpl) slot).getList("value"))
		{
			result.add(spec instanceof InstanceValue ? ((InstanceValue) spec).getInstance() : ((LiteralSpecification) spec).getValue());
		}
		return result;
	}

	/** Replaces the tag's values by value (an object or a Collection of them); applies the stereotype if needed. */
	public static void setStereotypePropertyValue(Element element, Stereotype stereotype, String tag, Object value)
	{
		setStereotypePropertyValue(element, stereotype, tag, value, false);
	}

	/** As above; with appendValues, value is added to the tag's values. */
	public static void setStereotypePropertyValue(Element element, Stereotype stereotype, String tag, Object value,
		boolean appendValues)
	{
		List<Object> old = getStereotypePropertyValue(element, stereotype, tag);
		List<Object> values = appendValues ? new ArrayList<>(old) : new ArrayList<>();
		if (value instanceof Collection)
		{
			values.addAll((Collection<?>) value);
		}
		else if (value != null)
		{
			values.add(value);
		}
		if (!values.equals(old) || getSlot(element, stereotype, tag, false) == null)
		{
			ElementImpl slot = (ElementImpl) getSlot(element, stereotype, tag, true);
			List<Object> specs = new ArrayList<>();
			for (Object v : values)
			{
				specs.add(ElementImpl.create(v instanceof Element ? InstanceValue.class : LiteralSpecification.class, slot.getProject(),
					slot, "value", v instanceof Element ? "instance" : "value", v));
			}
			slot.set("value", specs);
		}
	}

	public static void clearStereotypeProperty(Element element, Stereotype stereotype, String tag)
	{
		Slot slot = getSlot(element, stereotype, tag, false);
		if (slot != null)
		{
			((ElementImpl) slot).set("value", new ArrayList<>());
		}
	}

	/**
	 * Host-side profile definition: creates a stereotype (for Class elements) with its tags in the named profile of the
	 * project (the profile is created in the primary model if needed).
	 */
	public static Stereotype createStereotype(Project project, String profileName, String name, String... tagNames)
	{
		return createStereotype(project, profileName, name, com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class.class, tagNames);
	}

	/** Host-side profile definition: as above, for elements of the metaclass. */
	public static Stereotype createStereotype(Project project, String profileName, String name,
		java.lang.Class<? extends Element> metaclass, String... tagNames)
	{
		ElementImpl model = (ElementImpl) project.getPrimaryModel();
		Element profile = model.getOwnedElement().stream().filter(e -> e.getClass() == ElementImpl.class
			&& profileName.equals(((ElementImpl) e).getName())).findFirst().orElse(null);
		if (profile == null)
		{
			profile = ElementImpl.create(NamedElement.class, project, model, "ownedElement", "name", profileName).attach();
		}
		StereotypeImpl stereotype = (StereotypeImpl) ElementImpl.create(Stereotype.class, project, (ElementImpl) profile, "ownedElement",
			"name", name);
		stereotype.setMetaclass(metaclass);
		for (String tag : tagNames)
		{
			ElementImpl.create(StructuralFeature.class, project, stereotype, "ownedElement", "name", tag).attach();
		}
		return (Stereotype) stereotype.attach();
	}

	/**
	 * Host-side model editing: applies the stereotype to the element.
	 */
	public static void addStereotype(Element element, Stereotype stereotype)
	{
		ElementImpl e = (ElementImpl) element;
		ElementImpl instance = (ElementImpl) e.get("appliedStereotypeInstance");
		if (instance == null)
		{
			instance = ElementImpl.create(Element.class, e.getProject(), e, "appliedStereotypeInstance").attach();
		}
		List<Object> classifiers = instance.getList("classifier");
		if (!classifiers.contains(stereotype))
		{
			classifiers.add(stereotype);
			instance.set("classifier", classifiers);
		}
	}

	/**
	 * Host-side model access: the stereotypes applied to the element.
	 */
	public static List<Stereotype> getStereotypes(Element element)
	{
		ElementImpl instance = (ElementImpl) ((ElementImpl) element).get("appliedStereotypeInstance");
		List<Stereotype> result = new ArrayList<>();
		(instance == null ? result : instance.getList("classifier")).forEach(s -> result.add((Stereotype) s));
		return result;
	}

	/** The tag's slot (the tag is the stereotype's or a general's); if asked, created and the stereotype applied. */
	private static Slot getSlot(Element element, Stereotype stereotype, String tag, boolean create)
	{
		Element feature = null;
		for (Stereotype s = stereotype; s != null && feature == null; s = ((StereotypeImpl) s).getGeneral())
		{
			feature = s.getOwnedElement().stream().filter(f -> tag.equals(((StructuralFeature) f).getName())).findFirst().orElse(null);
		}
		ElementImpl instance = (ElementImpl) ((ElementImpl) element).get("appliedStereotypeInstance");
		for (ElementImpl slot : instance == null ? new ArrayList<ElementImpl>() : instance.children())
		{
			if (feature != null && ((Slot) slot).getDefiningFeature() == feature)
			{
				return (Slot) slot;
			}
		}
		if (!create)
		{
			return null;
		}
		if (feature == null)
		{
			feature = ElementImpl.create(StructuralFeature.class, ((ElementImpl) element).getProject(), (ElementImpl) stereotype, "ownedElement", "name", tag).attach();
		}
		if (getStereotypes(element).stream().noneMatch(s -> ((StereotypeImpl) s).isKindOf(stereotype)))
		{
			addStereotype(element, stereotype);
		}
		instance = (ElementImpl) ((ElementImpl) element).get("appliedStereotypeInstance");
		return (Slot) ElementImpl.create(Slot.class, instance.getProject(), instance, "slot", "definingFeature", feature).attach();
	}
}
