package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.magicdraw.actions.ActionsHelper;
import com.quadalin.magicdraw.commands.MacroCommand;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the host tool's DiagramLegendActionParticipantRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host events (display, remove, created) go to the participants that can participate in the diagram.
 */
public class DiagramLegendActionParticipantRegistry
{
	private static final List<AbstractDiagramLegendActionParticipant> PARTICIPANTS = new java.util.concurrent.CopyOnWriteArrayList<>();

	public static void registerDiagramLegendActionParticipant(AbstractDiagramLegendActionParticipant participant)
	{
		PARTICIPANTS.add(participant);
	}
	/** Host event, in a session: the participants display the legends and lay the shown ones out, then their macro runs. */
	public static void displayLegends(DiagramPresentationElement diagram, Collection<? extends Element> legends)
	{
		run(diagram, "Display Legends", (macro, p) -> p.layoutLegends(diagram, p.displayLegends(macro, diagram, legends)));
	}
	/** Host event, in a session: the participants remove the legends, then their macro runs. */
	public static void removeLegends(DiagramPresentationElement diagram, Collection<? extends Element> legends)
	{
		run(diagram, "Remove Legends", (macro, p) -> p.removeLegends(macro, diagram, legends));
	}
	private static void run(DiagramPresentationElement diagram, String name, java.util.function.BiConsumer<MacroCommand, AbstractDiagramLegendActionParticipant> step)
	{
		MacroCommand macro = new MacroCommand(name);
		ActionsHelper.runInSession(diagram, name, () -> {
			forEach(diagram, p -> step.accept(macro, p));
			macro.execute();
		});
	}
	/** Host event: the legends were created for the diagram. */
	public static void legendsCreated(DiagramPresentationElement diagram, Collection<? extends com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> legends)
	{
		forEach(diagram, p -> p.afterLegendsCreated(legends));
	}
	private static void forEach(DiagramPresentationElement diagram, Consumer<AbstractDiagramLegendActionParticipant> call)
	{
		PARTICIPANTS.stream().filter(p -> p.canParticipate(diagram)).forEach(call);
	}

	/** The base takes part in no diagram and does nothing. */
	public static abstract class AbstractDiagramLegendActionParticipant
	{
		public AbstractDiagramLegendActionParticipant()
		{
		}
		public boolean canParticipate(DiagramPresentationElement diagram)
		{
			return false;
		}
		/** @return the presentation elements shown for the legends */
		public Collection<? extends PresentationElement> displayLegends(MacroCommand macro, DiagramPresentationElement diagram, Collection<? extends Element> legends)
		{
			return List.of();
		}
		public void removeLegends(MacroCommand macro, DiagramPresentationElement diagram, Collection<? extends Element> legends)
		{
		}
		public void layoutLegends(DiagramPresentationElement diagram, Collection<? extends PresentationElement> shown)
		{
		}
		public void afterLegendsCreated(Collection<? extends com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> legends)
		{
		}
	}
}
