package com.quadalin.magicdraw.core;

import com.quadalin.magicdraw.commands.CommandHistory;
import com.quadalin.magicdraw.ui.ProjectDiagramWindowsManager;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.DiagramDescriptor;
import com.quadalin.magicdraw.uml.DiagramType;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.transaction.MDTransactionManager;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.*;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.*;

/**
 * Stand-in for the host tool's Project: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The in-memory model (a tree under the primary model), diagrams, transactions, command history, services and caches.
 * Fires "Command Executed" when a command is done.
 */
public class Project
{
	private final ElementImpl model;
	private final Map<Diagram, DiagramPresentationElement> diagrams = new LinkedHashMap<>();
	private final PropertyChangeSupport support = new PropertyChangeSupport(this);
	private final CommandHistory history = new CommandHistory(this);
	private final MDTransactionManager transactions = new MDTransactionManager();
	private final ProjectRepository repository = new ProjectRepository();
	private final ProjectDiagramWindowsManager windows = new ProjectDiagramWindowsManager();
	private final Map<java.lang.Class<?>, Object> services = new HashMap<>();
	private boolean dirty;

	/** Host side (see Application.createProject): a project with its primary model and the host's profile. */
	public Project(String name)
	{
		model = ElementImpl.create(NamedElement.class, this, null, null, "name", name);
		StereotypesHelper.createStereotype(this, MagicDrawProfile.PROFILE, MagicDrawProfile.GANTT_CHART_DIAGRAM, Diagram.class,
			"legends");
	}

	public static Project getProject(BaseElement element)
	{
		return element instanceof DiagramPresentationElement ? ((DiagramPresentationElement) element).getProject()
			: element instanceof ElementImpl ? ((ElementImpl) element).getProject() : null;
	}

	public CommandHistory getCommandHistory()
	{
		return history;
	}

	public MDTransactionManager getTransactionsManager()
	{
		return transactions;
	}

	public DiagramPresentationElement getDiagram(Diagram diagram)
	{
		return diagrams.get(diagram);
	}

	/** The diagrams of the model (deleted ones excluded). */
	public Collection<DiagramPresentationElement> getDiagrams()
	{
		List<DiagramPresentationElement> result = new ArrayList<>(diagrams.values());
		result.removeIf(d -> isDisposed(d.getDiagram()));
		return result;
	}

	public ProjectDiagramWindowsManager getProjectDiagramWindowsManager()
	{
		return windows;
	}

	public ProjectRepository getRepository()
	{
		return repository;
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

	/** Whether the element was deleted (or never attached to the model). */
	public boolean isDisposed(Element element)
	{
		return !((ElementImpl) element).isAttached();
	}

	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		support.removePropertyChangeListener(listener);
	}

	/** Host side: fires a project event (e.g. "Command Executed"). */
	public void firePropertyChange(String property, Object oldValue, Object newValue)
	{
		support.firePropertyChange(property, oldValue, newValue);
	}

	/** Host side: the project's services and caches by class (see AbstractProjectService, AbstractProjectCache). */
	public Map<java.lang.Class<?>, Object> getServices()
	{
		return services;
	}

	/** Host-side model access: the project's root model element. */
	public NamedElement getPrimaryModel()
	{
		return model;
	}

	/** Host-side model access: the element (or diagram presentation element) with this ID, or null. */
	public BaseElement getElementByID(String id)
	{
		for (ElementImpl e : model.tree())
		{
			if (e.getID().equals(id))
			{
				return e;
			}
		}
		for (DiagramPresentationElement d : getDiagrams())
		{
			if (d.getID().equals(id))
			{
				return d;
			}
		}
		return null;
	}

	/** Host-side model editing: creates an element of the metaclass interface, owned by owner ("ownedElement"). */
	public <T extends Element> T createElement(java.lang.Class<T> metaclass, Element owner)
	{
		return metaclass.cast(ElementImpl.create(metaclass, this, (ElementImpl) owner, "ownedElement").attach());
	}

	/** Host-side model editing: creates a relationship from source to target, owned by the source's owner. */
	public Relationship createRelationship(Element source, Element target)
	{
		return (Relationship) ElementImpl.create(Relationship.class, this, (ElementImpl) source.getOwner(), "ownedElement",
			"source", source, "target", target).attach();
	}

	/**
	 * Host-side model editing: creates the Diagram element and its presentation element, and applies the stereotypes
	 * (IDs or names) of the type's registered descriptor.
	 */
	public DiagramPresentationElement createDiagram(String diagramTypeId, String name, Element owner)
	{
		Diagram diagram = (Diagram) ElementImpl.create(Diagram.class, this, (ElementImpl) owner, "ownedElement", "name", name)
			.attach();
		DiagramPresentationElement dpe = new DiagramPresentationElement(this, diagram, new DiagramType(diagramTypeId));
		addDiagram(dpe);
		DiagramDescriptor descriptor = Application.getInstance().getDiagramDescriptor(diagramTypeId);
		for (String id : descriptor == null ? Collections.<String>emptyList() : descriptor.getStereotypes(this))
		{
			BaseElement found = getElementByID(id);
			Stereotype stereotype = found instanceof Stereotype ? (Stereotype) found : StereotypesHelper.getStereotype(this, id, null);
			if (stereotype != null)
			{
				StereotypesHelper.addStereotype(diagram, stereotype);
			}
		}
		return dpe;
	}

	/** Host side: registers the presentation element of a diagram (see createDiagram, CopyPasteManager). */
	public void addDiagram(DiagramPresentationElement diagram)
	{
		diagrams.put(diagram.getDiagram(), diagram);
	}

	/**
	 * Host-side model editing: deletes the element, what it owns and the relationships attached to them: fires
	 * "BEFORE_DELETE" on each, then removes them from their owners.
	 */
	public void removeElement(Element element)
	{
		List<ElementImpl> deleted = ((ElementImpl) element).tree();
		List<ElementImpl> roots = new ArrayList<>(Collections.singletonList((ElementImpl) element));
		for (ElementImpl e : model.tree())
		{
			if (e instanceof Relationship && !deleted.contains(e)
				&& !Collections.disjoint(((Relationship) e).getRelatedElement(), deleted))
			{
				roots.add(e);
				deleted.addAll(e.tree());
			}
		}
		for (ElementImpl e : deleted)
		{
			e.fire("BEFORE_DELETE", e, null, null);
		}
		for (ElementImpl e : roots)
		{
			e.detach();
		}
	}
}
