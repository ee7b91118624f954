package com.quadalin.actions;

import java.util.List;

/**
 * Stand-in for the host tool's ActionsCategory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ActionsCategory extends NMAction
{
	public ActionsCategory()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
	public ActionsCategory(String p0, String p1)
	{
		super(p0, p1, (javax.swing.KeyStroke) null);
	}
	public static void breakActions(ActionsCategory p0, List<NMAction> p1, int p2, String p3, boolean p4)
	{
	}
	public void addAction(NMAction p0)
	{
	}
	public void addActions(List<NMAction> p0)
	{
	}
	public List<NMAction> getActions()
	{
		return null;
	}
	public boolean isEmpty()
	{
		return false;
	}
}
