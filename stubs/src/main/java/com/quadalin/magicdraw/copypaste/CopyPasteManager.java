package com.quadalin.magicdraw.copypaste;

import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.*;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.*;

/**
 * Stand-in for the host tool's CopyPasteManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * One paste: copies elements with what they own, then the registered PasteAddons adjust the copies.
 */
public class CopyPasteManager
{
	private final List<BaseElement> originals = new ArrayList<>();
	private final Map<BaseElement, BaseElement> clones = new HashMap<>();

	/** The copied elements and the elements they own. */
	public List<BaseElement> getOld()
	{
		return originals;
	}
	/** The copy of an original, or null. */
	public BaseElement getClone(BaseElement original)
	{
		return clones.get(original);
	}
	/**
	 * Host side: pastes copies of the elements into targetOwner (in the open session, else in its own): new IDs, same
	 * names, stereotypes and tag values, references to copied elements (in tags, relationship ends) remapped to the
	 * copies, copied diagrams with their own presentation element (type, properties, zoom); then runs every PasteAddon.
	 * Returns the copies of the given elements.
	 */
	public List<Element> paste(Collection<? extends Element> elements, Element targetOwner)
	{
		Project target = Project.getProject(targetOwner);
		List<Element> result = new ArrayList<>();
		ActionsHelper.runInSession(targetOwner, "Paste", () -> {
			elements.forEach(e -> result.add(copy((ElementImpl) e, (ElementImpl) targetOwner)));
			for (BaseElement original : originals)
			{
				copyValues((ElementImpl) original, (ElementImpl) clones.get(original), target);
			}
			for (PasteAddon addon : PasteAddonManager.getInstance().getAddons())
			{
				try
				{
					addon.run(this);
				}
				catch (Exception e)
				{
					Application.getInstance().getGUILog().showError("Paste failed: " + e, e);
				}
			}
		});
		return result;
	}

	private ElementImpl copy(ElementImpl original, ElementImpl owner)
	{
		Project project = owner.getProject();
		ElementImpl clone = ElementImpl.create(original.getClass().getInterfaces()[0], project, owner, "ownedElement", "name",
			original.getName()).attach();
		originals.add(original);
		clones.put(original, clone);
		if (original instanceof Diagram)
		{
			DiagramPresentationElement dpe = original.getProject().getDiagram((Diagram) original);
			DiagramPresentationElement copy = new DiagramPresentationElement(project, (Diagram) clone, dpe.getDiagramType());
			copy.setPropertyManager(dpe.getPropertyManager().clone());
			copy.setZoom(dpe.getZoom());
			project.addDiagram(copy);
		}
		original.getOwnedElement().forEach(child -> copy((ElementImpl) child, clone));
		return clone;
	}

	private void copyValues(ElementImpl original, ElementImpl clone, Project target)
	{
		if (original instanceof Relationship)
		{
			clone.set("source", map(original.get("source")));
			clone.set("target", map(original.get("target")));
		}
		StereotypesHelper.getStereotypes(original).forEach(s -> StereotypesHelper.addStereotype(clone, in(target, s)));
		ElementImpl instance = (ElementImpl) original.get("appliedStereotypeInstance");
		for (ElementImpl slot : instance == null ? new ArrayList<ElementImpl>() : instance.children())
		{
			StructuralFeature tag = ((Slot) slot).getDefiningFeature();
			Stereotype stereotype = (Stereotype) tag.getOwner();
			List<Object> values = new ArrayList<>();
			StereotypesHelper.getStereotypePropertyValue(original, stereotype, tag.getName()).forEach(v -> values.add(map(v)));
			StereotypesHelper.setStereotypePropertyValue(clone, in(target, stereotype), tag.getName(), values);
		}
	}

	private Object map(Object original)
	{
		Object clone = clones.get(original);
		return clone != null ? clone : original;
	}

	/** The stereotype of the same name and profile in the project, else the stereotype itself. */
	private static Stereotype in(Project project, Stereotype stereotype)
	{
		Stereotype found = StereotypesHelper.getStereotype(project, stereotype.getName(), ((NamedElement) stereotype.getOwner()).getName());
		return found != null ? found : stereotype;
	}
}
