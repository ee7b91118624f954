package com.quadalin.magicdraw.uml.transaction;

import com.quadalin.magicdraw.commands.Command;
import com.quadalin.magicdraw.commands.MacroCommand;
import com.quadalin.uml2.transaction.TransactionCommitListener;
import java.beans.PropertyChangeEvent;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's MDTransactionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A transaction (a session, or an undo/redo) collects the model events and, for a session, the changes. On commit each
 * listener gets transactionCommited(events) (for an undo/redo only those added "IncludingUndoAndRedo"), then the
 * returned runnables run.
 */
public class MDTransactionManager
{
	private final List<TransactionCommitListener> listeners = new CopyOnWriteArrayList<>();
	private final Set<TransactionCommitListener> undoRedoListeners = new HashSet<>();
	private List<PropertyChangeEvent> events;
	private MacroCommand changes;

	public Collection<TransactionCommitListener> getListeners()
	{
		return Collections.unmodifiableList(listeners);
	}

	public void addTransactionCommitListener(TransactionCommitListener listener)
	{
		listeners.add(listener);
	}

	public void addTransactionCommitListenerIncludingUndoAndRedo(TransactionCommitListener listener)
	{
		listeners.add(listener);
		undoRedoListeners.add(listener);
	}

	public void removeTransactionCommitListener(TransactionCommitListener listener)
	{
		listeners.remove(listener);
		undoRedoListeners.remove(listener);
	}

	/** Host side: starts collecting; sessionName is null for an undo/redo (no changes recorded then). */
	public void startTransaction(String sessionName)
	{
		events = new ArrayList<>();
		changes = sessionName == null ? null : new MacroCommand(sessionName);
	}

	/** Host side: whether a session's transaction is open. */
	public boolean isSessionOpen()
	{
		return changes != null;
	}

	/** Host side: records a model event and the command redoing/undoing it (may be null) in the open transaction. */
	public void record(PropertyChangeEvent event, Command change)
	{
		if (events != null)
		{
			events.add(event);
		}
		if (changes != null && change != null)
		{
			changes.add(change);
		}
	}

	/** Host side: ends the transaction, notifies the listeners, runs their runnables; returns the session's changes. */
	public MacroCommand commitTransaction()
	{
		Collection<PropertyChangeEvent> done = Collections.unmodifiableList(events);
		MacroCommand result = changes;
		events = null;
		changes = null;
		List<Runnable> runnables = new ArrayList<>();
		for (TransactionCommitListener l : listeners)
		{
			Runnable r = result != null || undoRedoListeners.contains(l) ? l.transactionCommited(done) : null;
			if (r != null)
			{
				runnables.add(r);
			}
		}
		runnables.forEach(Runnable::run);
		return result;
	}
}
