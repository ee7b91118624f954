package com.quadalin.magicdraw.actions;

import com.quadalin.actions.NMAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's MDAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MDAction extends NMAction
{
	private boolean checkEditState = true;

	/** @param group the menu group; not used by the stand-in */
	public MDAction(String id, String name, KeyStroke shortcut, String group)
	{
		super(id, name, shortcut);
	}
	/** Marks the action as editing the model (by default), to disable it where the model is read-only. */
	public void setCheckEditState(boolean checkEditState)
	{
		this.checkEditState = checkEditState;
	}
	public boolean isCheckEditState()
	{
		return checkEditState;
	}
	public void setIcon(Icon icon)
	{
		setSmallIcon(icon);
	}
}
