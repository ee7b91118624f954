package com.quadalin.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's ActionsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An ordered list of categories; actions are found by ID in the categories and their nested categories.
 */
public class ActionsManager
{
	private final List<ActionsCategory> categories = new ArrayList<>();

	public ActionsManager()
	{
	}
	/** @param parent not used by the stand-in */
	public ActionsManager(ActionsManager parent)
	{
	}
	/** @return a disabled "none" action, shown when there is nothing to choose */
	public static NMAction constructNoneAction()
	{
		NMAction none = new NMAction("NONE", "<none>", (javax.swing.KeyStroke) null);
		none.setEnabled(false);
		return none;
	}
	public void addCategory(ActionsCategory category)
	{
		categories.add(category);
	}
	public void addCategory(int index, ActionsCategory category)
	{
		categories.add(index, category);
	}
	/** Inserts the category before or after the anchor (at the end when the anchor is not here). */
	public void addCategory(ActionsCategory anchor, ActionsCategory category, boolean before)
	{
		int index = categories.indexOf(anchor);
		categories.add(index < 0 ? categories.size() : before ? index : index + 1, category);
	}
	public ActionsCategory getCategory(String id)
	{
		return categories.stream().filter(c -> id.equals(c.getID())).findFirst().orElse(null);
	}
	/** @return a copy of the category list */
	public List<ActionsCategory> getCategories()
	{
		return new ArrayList<>(categories);
	}
	/** @return the category or action (nested ones too) with the ID, or null */
	public NMAction getActionFor(String id)
	{
		return find(categories, id);
	}
	private static NMAction find(List<? extends NMAction> actions, String id)
	{
		for (NMAction action : actions)
		{
			NMAction found = id.equals(action.getID()) ? action : action instanceof ActionsCategory ? find(((ActionsCategory) action).getActions(), id) : null;
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
	/** @return a new manager with copies of the categories and their actions */
	public ActionsManager makeCopy()
	{
		ActionsManager copy = new ActionsManager();
		categories.forEach(c -> copy.addCategory(c.copy()));
		return copy;
	}
	public void removeCategory(ActionsCategory category)
	{
		categories.remove(category);
	}
	/** Removes the actions with the ID from all categories, nested ones too. */
	public void removeAction(String id)
	{
		categories.forEach(c -> remove(c, id));
	}
	private static void remove(ActionsCategory category, String id)
	{
		category.getActions().removeIf(a -> id.equals(a.getID()));
		category.getActions().forEach(a -> {
			if (a instanceof ActionsCategory)
			{
				remove((ActionsCategory) a, id);
			}
		});
	}
	/** Calls updateState on every category and action, nested ones too. */
	public void updateStateForAllActions()
	{
		categories.forEach(ActionsManager::update);
	}
	private static void update(NMAction action)
	{
		action.updateState();
		if (action instanceof ActionsCategory)
		{
			((ActionsCategory) action).getActions().forEach(ActionsManager::update);
		}
	}
}
