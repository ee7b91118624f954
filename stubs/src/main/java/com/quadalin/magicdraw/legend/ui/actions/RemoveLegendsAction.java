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
 * Stand-in for the host tool's RemoveLegendsAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Removes from the event's diagram the host's legends displayed there.
 */
public class RemoveLegendsAction extends NMAction
{
	public RemoveLegendsAction()
	{
		super("REMOVE_LEGENDS", "Remove Legends", (javax.swing.KeyStroke) null);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		DiagramPresentationElement diagram = ActionsHelper.getDiagram(e);
		List<Class> shown = diagram == null ? List.of() : DiagramLegendHelper.getLegends().stream().filter(l -> g.isDisplayed(l, diagram)).toList();
		if (!shown.isEmpty())
		{
			DiagramLegendActionParticipantRegistry.removeLegends(diagram, shown);
		}
	}
}
