package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.legend.ui.DiagramLegendHelper;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Stand-in for the host tool's CreateLegendAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Creates a legend (a Class beside the event's diagram), displays it there and tells the participants.
 */
public class CreateLegendAction extends NMAction
{
	public CreateLegendAction()
	{
		super("CREATE_LEGEND", "Create Legend", (javax.swing.KeyStroke) null);
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		DiagramPresentationElement diagram = ActionsHelper.getDiagram(e);
		if (diagram != null)
		{
			List<Class> legends = DiagramLegendHelper.getLegends();
			ActionsHelper.runInSession(diagram, "Create Legend", () -> {
				Class legend = Project.getProject(diagram).createElement(Class.class, diagram.getDiagram().getOwner());
				legend.setName("Legend " + (legends.size() + 1));
				legends.add(legend);
				DiagramLegendActionParticipantRegistry.displayLegends(diagram, List.of(legend));
			});
			DiagramLegendActionParticipantRegistry.legendsCreated(diagram, List.of(legends.get(legends.size() - 1)));
		}
	}
}
