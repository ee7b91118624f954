package com.quadalin.magicdraw.commands;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.transaction.MDTransactionManager;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's CommandHistory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The project's done commands (closed sessions, executed commands) with undo/redo, each run as a transaction (see
 * MDTransactionManager) followed by the project's "Command Executed".
 */
public class CommandHistory
{
	private final Project project;
	private final List<Command> commands = new ArrayList<>();
	private int done;
	private MacroCommand started;
	private boolean undoingOrRedoing;

	public CommandHistory(Project project)
	{
		this.project = project;
	}
	/** Starts a command; add its parts to the result, then call complete(). */
	public MacroCommand startCommand(String name)
	{
		started = new MacroCommand(name);
		return started;
	}
	/** Executes and records the started command. */
	public void complete()
	{
		MacroCommand command = started;
		started = null;
		execute(command);
	}
	/** Host side: executes the command, records it, fires "Command Executed". */
	public void execute(Command command)
	{
		command.execute();
		add(command);
		project.firePropertyChange("Command Executed", null, command);
	}
	/** Host side: records a done command (the redo list is dropped). */
	public void add(Command command)
	{
		commands.subList(done, commands.size()).clear();
		commands.add(command);
		done++;
	}
	public boolean isUndoingOrRedoing()
	{
		return undoingOrRedoing;
	}
	public boolean canUndo()
	{
		return done > 0;
	}
	public boolean canRedo()
	{
		return done < commands.size();
	}
	/** Host side (Edit menu): undoes the last done command. */
	public void undo()
	{
		if (canUndo())
		{
			replay(commands.get(--done), true);
		}
	}
	/** Host side (Edit menu): redoes the last undone command. */
	public void redo()
	{
		if (canRedo())
		{
			replay(commands.get(done++), false);
		}
	}
	private void replay(Command command, boolean undo)
	{
		MDTransactionManager transactions = project.getTransactionsManager();
		undoingOrRedoing = true;
		try
		{
			transactions.startTransaction(null);
			if (undo)
			{
				command.undo();
			}
			else
			{
				command.execute();
			}
			transactions.commitTransaction();
		}
		finally
		{
			undoingOrRedoing = false;
		}
		project.setDirty(true);
		project.firePropertyChange("Command Executed", null, command);
	}
}
