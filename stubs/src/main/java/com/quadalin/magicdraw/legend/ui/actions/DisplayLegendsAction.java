package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.legend.g;
import com.quadalin.magicdraw.legend.ui.DiagramLegendHelper;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Stand-in for the host tool's DisplayLegendsAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Displays in the event's diagram the host's legends not displayed there yet.
 */
public class DisplayLegendsAction extends NMAction
{
	public DisplayLegendsAction()
	{
		super("DISPLAY_LEGENDS", "Display Legends", (javax.swing.KeyStroke) null);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		DiagramPresentationElement diagram = ActionsHelper.getDiagram(e);
		List<Class> hidden = diagram == null ? List.of() : DiagramLegendHelper.getLegends().stream().filter(l -> !g.isDisplayed(l, diagram)).toList();
		if (!hidden.isEmpty())
		{
			DiagramLegendActionParticipantRegistry.displayLegends(diagram, hidden);
		}
	}
}
