package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.magicdraw.commands.MacroCommand;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.Collection;

/**
 * Stand-in for the host tool's DiagramLegendActionParticipantRegistry: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramLegendActionParticipantRegistry
{
	public static void registerDiagramLegendActionParticipant(DiagramLegendActionParticipantRegistry.AbstractDiagramLegendActionParticipant p0)
	{
	}

	public static abstract class AbstractDiagramLegendActionParticipant
	{
		public AbstractDiagramLegendActionParticipant()
		{
		}
		public boolean canParticipate(DiagramPresentationElement p0)
		{
			return false;
		}
		public Collection<? extends PresentationElement> displayLegends(MacroCommand p0, DiagramPresentationElement p1, Collection<? extends Element> p2)
		{
			return null;
		}
		public void removeLegends(MacroCommand p0, DiagramPresentationElement p1, Collection<? extends Element> p2)
		{
		}
		public void layoutLegends(DiagramPresentationElement p0, Collection<? extends PresentationElement> p1)
		{
		}
		public void afterLegendsCreated(Collection<? extends com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> p0)
		{
		}
	}
}
