package com.quadalin.magicdraw.legend.ui.panel;

import com.quadalin.magicdraw.legend.ui.actions.HideMoveLegendActionManager;
import java.util.function.Consumer;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's MultiLegendPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MultiLegendPanel extends JPanel
{
	public void setActionManager(HideMoveLegendActionManager p0)
	{
	}
	public void updatePanel(Iterable<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> p0, Consumer<Object> p1)
	{
	}
	public void setLegendWidth(int p0)
	{
	}
	public void updateSize()
	{
	}
}
