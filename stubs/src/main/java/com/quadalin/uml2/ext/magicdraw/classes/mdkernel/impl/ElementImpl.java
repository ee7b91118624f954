package com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl;

import com.quadalin.magicdraw.commands.Command;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.*;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in implementation of the host tool's model elements (not a host class); a nested class per metaclass, so that
 * instanceof works. Values are kept by property name; each change fires a PropertyChangeEvent (source = this) to the
 * project's model listeners and this element's listeners, and is recorded in the open transaction with a command
 * redoing/undoing it. Owner and owning property ("ownedElement", "appliedStereotypeInstance", "slot", "value") are
 * fixed at creation; the element is attached while its owner's property holds it, up to the primary model.
 */
public class ElementImpl implements NamedElement
{
	private static final List<String> CONTAINMENT = Arrays.asList("ownedElement", "appliedStereotypeInstance", "slot", "value");
	private final String id = "_" + UUID.randomUUID();
	private final Map<String, Object> values = new HashMap<>();
	private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();
	private Project project;
	private ElementImpl owner;
	private String owningFeature;
	private boolean editable = true;

	/** A detached element of the metaclass, with initial values as name/value pairs (no event); see attach(). */
	public static ElementImpl create(java.lang.Class<?> metaclass, Project project, ElementImpl owner, String owningFeature,
		Object... initialValues)
	{
		ElementImpl e;
		switch (metaclass.getSimpleName())
		{
			case "Class": e = new ClassImpl(); break;
			case "Diagram": e = new DiagramImpl(); break;
			case "Stereotype": e = new StereotypeImpl(); break;
			case "StructuralFeature": e = new FeatureImpl(); break;
			case "Slot": e = new SlotImpl(); break;
			case "InstanceValue": e = new InstanceValueImpl(); break;
			case "LiteralSpecification": e = new LiteralImpl(); break;
			case "Relationship": e = new RelationshipImpl(); break;
			default: e = new ElementImpl();
		}
		e.project = project;
		e.owner = owner;
		e.owningFeature = owningFeature;
		for (int i = 0; i < initialValues.length; i += 2)
		{
			e.values.put((String) initialValues[i], initialValues[i + 1]);
		}
		return e;
	}

	/** Adds this element to its owner's property (an owner's event); returns this. */
	public ElementImpl attach()
	{
		own(true);
		return this;
	}

	/** Removes this element from its owner's property. */
	public void detach()
	{
		own(false);
	}

	private void own(boolean add)
	{
		if (owningFeature.equals("appliedStereotypeInstance"))
		{
			owner.set(owningFeature, add ? this : null);
			return;
		}
		List<Object> list = owner.getList(owningFeature);
		if (add)
		{
			list.add(this);
		}
		else
		{
			list.remove(this);
		}
		owner.set(owningFeature, list);
	}

	public Project getProject()
	{
		return project;
	}

	public String getOwningFeature()
	{
		return owningFeature;
	}

	public Object get(String property)
	{
		return values.get(property);
	}

	/** A copy of a list property. */
	public List<Object> getList(String property)
	{
		Object v = values.get(property);
		return v instanceof List ? new ArrayList<>((List<?>) v) : new ArrayList<>();
	}

	/** Sets a property (a list as an unmodifiable copy); fires and records the change if the value differs. */
	public void set(String property, Object value)
	{
		Object stored = value instanceof List ? Collections.unmodifiableList(new ArrayList<>((List<?>) value)) : value;
		Object old = values.get(property);
		if (Objects.equals(old, stored))
		{
			return;
		}
		values.put(property, stored);
		fire(property, old, stored, new Command()
		{
			public void execute()
			{
				set(property, stored);
			}
			public void undo()
			{
				set(property, old);
			}
		});
	}

	/** Fires a model event of this element; change (or null) redoes/undoes it. */
	public void fire(String property, Object oldValue, Object newValue, Command change)
	{
		PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
		project.getRepository().getModelListeners().forEach(l -> l.propertyChange(event));
		listeners.forEach(l -> l.propertyChange(event));
		project.getTransactionsManager().record(event, change);
	}

	/** The owned elements, stereotype instance included. */
	public List<ElementImpl> children()
	{
		List<ElementImpl> result = new ArrayList<>();
		for (String f : CONTAINMENT)
		{
			Object v = values.get(f);
			for (Object o : v instanceof List ? (List<?>) v : Collections.singletonList(v))
			{
				if (o instanceof ElementImpl && ((ElementImpl) o).owner == this)
				{
					result.add((ElementImpl) o);
				}
			}
		}
		return result;
	}

	/** This element and all it owns. */
	public List<ElementImpl> tree()
	{
		List<ElementImpl> result = new ArrayList<>(Collections.singletonList(this));
		children().forEach(c -> result.addAll(c.tree()));
		return result;
	}

	/** Whether the element is reachable from the project's primary model. */
	public boolean isAttached()
	{
		ElementImpl e = this;
		for (; e.owner != null; e = e.owner)
		{
			if (!e.owner.children().contains(e))
			{
				return false;
			}
		}
		return e == project.getPrimaryModel();
	}

	public String getID()
	{
		return id;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean editable)
	{
		if (this.editable != editable)
		{
			this.editable = editable;
			fire("edit_Checkout", !editable, editable, null);
		}
	}

	public Element getOwner()
	{
		return owner;
	}

	public Collection<Element> getOwnedElement()
	{
		List<Element> result = new ArrayList<>(children());
		result.remove(get("appliedStereotypeInstance"));
		return result;
	}

	public Collection<Relationship> get_relationshipOfRelatedElement()
	{
		List<Relationship> result = new ArrayList<>();
		for (ElementImpl e : ((ElementImpl) project.getPrimaryModel()).tree())
		{
			if (e instanceof Relationship && ((Relationship) e).getRelatedElement().contains(this))
			{
				result.add((Relationship) e);
			}
		}
		return result;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.add(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.remove(listener);
	}

	public String getName()
	{
		return (String) get("name");
	}

	public void setName(String name)
	{
		set("name", name);
	}

	@Override
	public String toString()
	{
		return getName() != null ? getName() : getClass().getSimpleName() + id;
	}

	public static class ClassImpl extends ElementImpl implements com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class
	{
	}

	public static class DiagramImpl extends ElementImpl implements Diagram
	{
	}

	public static class FeatureImpl extends ElementImpl implements StructuralFeature
	{
	}

	/** Tags are owned StructuralFeatures; extends a metaclass (Class by default), may specialize another stereotype. */
	public static class StereotypeImpl extends ClassImpl implements Stereotype
	{
		private java.lang.Class<? extends Element> metaclass = com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class.class;
		private Stereotype general;

		public java.lang.Class<? extends Element> getMetaclass()
		{
			return metaclass;
		}

		public void setMetaclass(java.lang.Class<? extends Element> metaclass)
		{
			this.metaclass = metaclass;
		}

		public Stereotype getGeneral()
		{
			return general;
		}

		/** Host side: this stereotype specializes general (inherits its tags). */
		public void setGeneral(Stereotype general)
		{
			this.general = general;
		}

		/** Whether this is the stereotype or derived from it. */
		public boolean isKindOf(Stereotype stereotype)
		{
			return this == stereotype || general instanceof StereotypeImpl && ((StereotypeImpl) general).isKindOf(stereotype);
		}
	}

	public static class SlotImpl extends ElementImpl implements Slot
	{
		public StructuralFeature getDefiningFeature()
		{
			return (StructuralFeature) get("definingFeature");
		}
	}

	public static class InstanceValueImpl extends ElementImpl implements InstanceValue
	{
		public Element getInstance()
		{
			return (Element) get("instance");
		}
	}

	public static class LiteralImpl extends ElementImpl implements LiteralSpecification
	{
		public Object getValue()
		{
			return get("value");
		}
	}

	public static class RelationshipImpl extends ElementImpl implements Relationship
	{
		public List<Element> getRelatedElement()
		{
			return Arrays.asList((Element) get("source"), (Element) get("target"));
		}
	}
}
