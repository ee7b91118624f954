package com.quadalin.actions;

import java.util.List;

/**
 * Stand-in for the host tool's ActionsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsManager
{
	public ActionsManager()
	{
	}
	public ActionsManager(ActionsManager p0)
	{
	}
	public static NMAction constructNoneAction()
	{
		return null;
	}
	public void addCategory(ActionsCategory p0)
	{
	}
	public void addCategory(int p0, ActionsCategory p1)
	{
	}
	public void addCategory(ActionsCategory p0, ActionsCategory p1, boolean p2)
	{
	}
	public ActionsCategory getCategory(String p0)
	{
		return null;
	}
	public List<ActionsCategory> getCategories()
	{
		return null;
	}
	public NMAction getActionFor(String p0)
	{
		return null;
	}
	public ActionsManager makeCopy()
	{
		return null;
	}
	public void removeCategory(ActionsCategory p0)
	{
	}
	public void removeAction(String p0)
	{
	}
	public void updateStateForAllActions()
	{
	}
}
