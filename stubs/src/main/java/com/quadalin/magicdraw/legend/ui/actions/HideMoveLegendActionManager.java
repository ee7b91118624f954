package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import java.util.List;

/**
 * Stand-in for the host tool's HideMoveLegendActionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class HideMoveLegendActionManager
{
	public HideMoveLegendActionManager()
	{
	}
	protected void initActionProviders()
	{
	}
	protected abstract NMAction getHideLegendAction(com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class p0);
	protected abstract List<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> getDisplayedLegends();
	protected abstract NMAction getMoveLeftAction(com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class p0);
	protected abstract NMAction getMoveRightAction(com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class p0);
}
