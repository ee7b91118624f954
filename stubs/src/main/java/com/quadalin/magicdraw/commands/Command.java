package com.quadalin.magicdraw.commands;

/**
 * Stand-in for the host tool's Command: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class Command
{
	public Command()
	{
	}
	public abstract void execute();
	public abstract void undo();
}
