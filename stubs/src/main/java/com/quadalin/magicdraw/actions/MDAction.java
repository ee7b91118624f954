package com.quadalin.magicdraw.actions;

import com.quadalin.actions.NMAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's MDAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MDAction extends NMAction
{
	public MDAction(String p0, String p1, KeyStroke p2, String p3)
	{
		super(p0, p1, p2);
	}
	public void setCheckEditState(boolean p0)
	{
	}
	public void setIcon(Icon p0)
	{
	}
}
