package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;

/**
 * Stand-in for the host tool's DisplayLegendsAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DisplayLegendsAction extends NMAction
{
	public DisplayLegendsAction()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
}
