package com.quadalin.magicdraw.uml.actions;

import com.quadalin.actions.NMAction;

/**
 * Stand-in for the host tool's SelectInContainmentTreeAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SelectInContainmentTreeAction extends NMAction
{
	public SelectInContainmentTreeAction()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
}
