package com.quadalin.magicdraw.commands;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's MacroCommand: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Executes its commands in order, undoes them in reverse order.
 */
public class MacroCommand extends Command
{
	private final String name;
	private final List<Command> commands = new ArrayList<>();

	public MacroCommand(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public boolean isEmpty()
	{
		return commands.isEmpty();
	}
	public void execute()
	{
		commands.forEach(Command::execute);
	}
	public void undo()
	{
		for (int i = commands.size() - 1; i >= 0; i--)
		{
			commands.get(i).undo();
		}
	}
	public void add(Command command)
	{
		commands.add(command);
	}
}
