package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.ActionsCategory;

/**
 * Stand-in for the host tool's LegendButtonAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The toolbar's "Legends" button: a category of legend actions, shown by the toolbar as a button with a popup.
 */
public class LegendButtonAction extends ActionsCategory
{
	public LegendButtonAction()
	{
		super("LEGENDS", "Legends");
	}
}
