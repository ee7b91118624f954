package com.quadalin.magicdraw.commands;

/**
 * Stand-in for the host tool's CommandHistory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CommandHistory
{
	public MacroCommand startCommand(String p0)
	{
		return null;
	}
	public void complete()
	{
	}
	public boolean isUndoingOrRedoing()
	{
		return false;
	}
}
