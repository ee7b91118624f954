package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.Collection;

/**
 * Stand-in for the host tool's ApplyDiagramLegendItemAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ApplyDiagramLegendItemAction extends NMAction
{
	public ApplyDiagramLegendItemAction(Collection<? extends Element> p0)
	{
		super(null, null, (javax.swing.KeyStroke) null);
	}
	public static boolean isAvailable(DiagramPresentationElement p0)
	{
		return false;
	}
	public void setDiagram(DiagramPresentationElement p0)
	{
	}
}
