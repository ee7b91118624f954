package com.quadalin.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's ActionsCategory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A group of actions; a category nested in another is a submenu.
 */
public class ActionsCategory extends NMAction
{
	private List<NMAction> actions = new ArrayList<>();

	public ActionsCategory()
	{
		this(null, null);
	}
	public ActionsCategory(String id, String name)
	{
		super(id, name, (javax.swing.KeyStroke) null);
	}
	/** Adds the actions to the category; past maxSize (if nested) the rest go into a nested category named moreName. */
	public static void breakActions(ActionsCategory category, List<NMAction> actions, int maxSize, String moreName, boolean nested)
	{
		if (!nested || actions.size() <= maxSize)
		{
			category.addActions(actions);
			return;
		}
		category.addActions(actions.subList(0, maxSize));
		ActionsCategory more = new ActionsCategory(null, moreName);
		breakActions(more, actions.subList(maxSize, actions.size()), maxSize, moreName, true);
		category.addAction(more);
	}
	/** Adds the action (null is ignored). */
	public void addAction(NMAction action)
	{
		if (action != null)
		{
			actions.add(action);
		}
	}
	public void addActions(List<NMAction> actions)
	{
		actions.forEach(this::addAction);
	}
	/** @return the live list */
	public List<NMAction> getActions()
	{
		return actions;
	}
	public boolean isEmpty()
	{
		return actions.isEmpty();
	}
	/** Host side: a new category of the same class and values holding copies of the actions. */
	@Override
	public ActionsCategory copy()
	{
		ActionsCategory copy = (ActionsCategory) super.copy();
		copy.actions = new ArrayList<>();
		actions.forEach(action -> copy.actions.add(action.copy()));
		return copy;
	}
}
