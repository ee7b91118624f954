package com.quadalin.magicdraw.commands;

/**
 * Stand-in for the host tool's MacroCommand: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MacroCommand extends Command
{
	public void execute()
	{
	}
	public void undo()
	{
	}
	public void add(Command p0)
	{
	}
}
