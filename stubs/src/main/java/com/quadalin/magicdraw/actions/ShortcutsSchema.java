package com.quadalin.magicdraw.actions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's ShortcutsSchema: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Shortcuts by action ID; NMAction.getShortcuts() prefers them.
 */
public class ShortcutsSchema
{
	private static final ShortcutsSchema INSTANCE = new ShortcutsSchema();
	private final Map<String, List<KeyStroke>> shortcuts = new HashMap<>();

	public static ShortcutsSchema getInstance()
	{
		return INSTANCE;
	}
	public void registerShortcuts(String actionId, List<KeyStroke> keyStrokes)
	{
		shortcuts.put(actionId, keyStrokes);
	}
	/** Host side: the shortcuts registered for the action ID, or null. */
	public List<KeyStroke> getShortcuts(String actionId)
	{
		return shortcuts.get(actionId);
	}
}
