package com.quadalin.magicdraw.ui.dialogs;

import java.awt.Frame;
import java.awt.Window;

/**
 * Stand-in for the host tool's MDDialogParentProvider: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MDDialogParentProvider
{
	public static MDDialogParentProvider getProvider()
	{
		return null;
	}
	public Window getDialogOwner()
	{
		return null;
	}
	public Frame getDialogParent()
	{
		return null;
	}
}
