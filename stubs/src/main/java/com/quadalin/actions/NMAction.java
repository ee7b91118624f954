package com.quadalin.actions;

import com.quadalin.magicdraw.actions.ShortcutsSchema;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Stand-in for the host tool's NMAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A Swing action with an ID and shortcuts; name, description and icon are the NAME, SHORT_DESCRIPTION, SMALL_ICON values.
 */
public class NMAction extends AbstractAction
{
	public static final int MENU_SHORTCUT_MASK = InputEvent.CTRL_DOWN_MASK;
	private final String id;
	private final List<KeyStroke> shortcuts = new ArrayList<>();

	public NMAction(String id, String name, KeyStroke shortcut)
	{
		super(name);
		this.id = id;
		if (shortcut != null)
		{
			shortcuts.add(shortcut);
			putValue(ACCELERATOR_KEY, shortcut);
		}
	}
	public NMAction(String id, String name, int mnemonic)
	{
		this(id, name, (KeyStroke) null);
		putValue(MNEMONIC_KEY, mnemonic);
	}
	public String getID()
	{
		return id;
	}
	public String getName()
	{
		return (String) getValue(NAME);
	}
	public void setDescription(String description)
	{
		putValue(SHORT_DESCRIPTION, description);
	}
	public void setSmallIcon(Icon icon)
	{
		putValue(SMALL_ICON, icon);
	}
	/** Refreshes the enabled state: the base does nothing. */
	public void updateState()
	{
	}
	/** @return the ShortcutsSchema's shortcuts of the ID if registered, else the one given at construction */
	public List<KeyStroke> getShortcuts()
	{
		List<KeyStroke> registered = ShortcutsSchema.getInstance().getShortcuts(id);
		return registered != null ? registered : shortcuts;
	}
	public void actionPerformed(ActionEvent e)
	{
	}
	/** Host side: a new action of the same class and values, with no listeners. */
	public NMAction copy()
	{
		try
		{
			NMAction copy = (NMAction) clone();
			copy.changeSupport = null;
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
