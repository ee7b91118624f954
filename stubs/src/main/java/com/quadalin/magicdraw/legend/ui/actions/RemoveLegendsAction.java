package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;

/**
 * Stand-in for the host tool's RemoveLegendsAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class RemoveLegendsAction extends NMAction
{
	public RemoveLegendsAction()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
}
