package com.quadalin.magicdraw.openapi.uml;

import com.quadalin.magicdraw.commands.MacroCommand;
import com.quadalin.magicdraw.core.Project;

/**
 * Stand-in for the host tool's SessionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A session is a transaction of the project (see MDTransactionManager) that becomes one undoable command.
 */
public class SessionManager
{
	private static final SessionManager INSTANCE = new SessionManager();

	public static SessionManager getInstance()
	{
		return INSTANCE;
	}

	public boolean isSessionCreated(Project project)
	{
		return project.getTransactionsManager().isSessionOpen();
	}

	public void createSession(Project project, String name)
	{
		project.getTransactionsManager().startTransaction(name);
	}

	/**
	 * Commits the session: the commit listeners are notified, the session's changes go to the command history, and the
	 * project fires "Command Executed".
	 */
	public void closeSession(Project project)
	{
		MacroCommand changes = project.getTransactionsManager().commitTransaction();
		if (!changes.isEmpty())
		{
			project.getCommandHistory().add(changes);
			project.setDirty(true);
		}
		project.firePropertyChange("Command Executed", null, changes);
	}
}
