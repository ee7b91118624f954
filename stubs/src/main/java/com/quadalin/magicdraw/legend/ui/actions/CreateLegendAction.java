package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;

/**
 * Stand-in for the host tool's CreateLegendAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CreateLegendAction extends NMAction
{
	public CreateLegendAction()
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
}
