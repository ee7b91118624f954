package com.quadalin.magicdraw.ui.dialogs;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

/**
 * Stand-in for the host tool's MDDialogParentProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives the owner for new dialogs: the active window.
 */
public class MDDialogParentProvider
{
	private static final MDDialogParentProvider PROVIDER = new MDDialogParentProvider();

	public static MDDialogParentProvider getProvider()
	{
		return PROVIDER;
	}
	/**
	 * @return the active window, or null
	 */
	public Window getDialogOwner()
	{
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
	}
	/**
	 * @return the frame of the active window, or null
	 */
	public Frame getDialogParent()
	{
		Window window = getDialogOwner();
		while (window != null && !(window instanceof Frame))
		{
			window = window.getOwner();
		}
		return (Frame) window;
	}
}
