package com.quadalin.magicdraw.actions;

import java.util.List;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's ShortcutsSchema: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ShortcutsSchema
{
	public static ShortcutsSchema getInstance()
	{
		return null;
	}
	public void registerShortcuts(String p0, List<KeyStroke> p1)
	{
	}
}
