package com.quadalin.actions;

import java.awt.event.ActionEvent;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's NMAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class NMAction extends AbstractAction
{
	public static final int MENU_SHORTCUT_MASK = 0;
	public NMAction(String p0, String p1, KeyStroke p2)
	{
	}
	public NMAction(String p0, String p1, int p2)
	{
	}
	public String getID()
	{
		return null;
	}
	public String getName()
	{
		return null;
	}
	public void setDescription(String p0)
	{
	}
	public void setSmallIcon(Icon p0)
	{
	}
	public void updateState()
	{
	}
	public List<KeyStroke> getShortcuts()
	{
		return null;
	}
	public void actionPerformed(ActionEvent p0)
	{
	}
}
