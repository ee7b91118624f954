package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;

/**
 * Stand-in for the host tool's LegendButtonAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class LegendButtonAction extends NMAction
{
	public LegendButtonAction()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
	public void addAction(NMAction p0)
	{
	}
}
