/*
 * Wraps a model element as a Gantt relation between a predecessor and a successor entry, and
 * exposes that element through ModelEntry so the relation can be traced back to the model.
 * Equality and hashing use the same four values: successor, relation element, relation type and
 * predecessor. As a result, relations rebuilt from the same element and endpoints act as one in
 * hash-based collections.
 */
package com.quadalin.ganttchartdiagram.entries;

import com.jidesoft.gantt.DefaultGanttEntryRelation;
import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collections;
import java.util.List;

@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class ModelGanttChartRelation extends DefaultGanttEntryRelation implements ModelEntry {
	@SuppressWarnings("CanBeFinal")
	private Element mRelationElement;

	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	public ModelGanttChartRelation(Element relationElement, AbstractModelGanttEntry predecessorEntry, AbstractModelGanttEntry successorEntry, int relationType) {
		super(predecessorEntry, successorEntry, relationType);
		// The element is stored as given and may be null; equals, hashCode and getElements all
		// accept a null element.
		mRelationElement = relationElement;
	}

	/**
	 * Gets the relation element which was used to construct this model.
	 *
	 * @return relation element.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@SuppressWarnings("WeakerAccess")
	public Element getRelationElement() {
		return mRelationElement;
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		// Each term folds in with multiplier 31, starting from 1. A null endpoint or element adds
		// 0, in step with equals treating two nulls as equal.
		result = prime * result + (getSuccessorEntry() == null ? 0 : ((Object) getSuccessorEntry()).hashCode());
		result = prime * result + (mRelationElement == null ? 0 : ((Object) mRelationElement).hashCode());
		result = prime * result + getRelationType();
		result = prime * result + (getPredecessorEntry() == null ? 0 : ((Object) getPredecessorEntry()).hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means a subclass instance never equals a base instance, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ModelGanttChartRelation other = (ModelGanttChartRelation) obj;
		if (getSuccessorEntry() == null) {
			if (other.getSuccessorEntry() != null) {
				return false;
			}
		} else if (!((Object) getSuccessorEntry()).equals(other.getSuccessorEntry())) {
			return false;
		}
		if (mRelationElement == null) {
			if (other.mRelationElement != null) {
				return false;
			}
		} else if (!((Object) mRelationElement).equals(other.mRelationElement)) {
			return false;
		}
		// Two relations between the same entries but with different relation types stay distinct.
		if (getRelationType() != other.getRelationType()) {
			return false;
		}
		if (getPredecessorEntry() == null) {
			if (other.getPredecessorEntry() != null) {
				return false;
			}
		} else if (!((Object) getPredecessorEntry()).equals(other.getPredecessorEntry())) {
			return false;
		}
		return true;
	}

	/**
	 * @see ModelEntry#getElements()
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	public List<Element> getElements() {
		// The list always holds exactly one item and cannot be modified. If no element was given,
		// that item is null; the list is not empty.
		return Collections.singletonList(mRelationElement);
	}
}
