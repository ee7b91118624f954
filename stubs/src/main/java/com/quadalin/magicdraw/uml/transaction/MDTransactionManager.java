package com.quadalin.magicdraw.uml.transaction;

import com.quadalin.uml2.transaction.TransactionCommitListener;
import java.util.Collection;

/**
 * Stand-in for the host tool's MDTransactionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MDTransactionManager
{
	public Collection<TransactionCommitListener> getListeners()
	{
		return null;
	}
	public void addTransactionCommitListener(TransactionCommitListener p0)
	{
	}
	public void addTransactionCommitListenerIncludingUndoAndRedo(TransactionCommitListener p0)
	{
	}
	public void removeTransactionCommitListener(TransactionCommitListener p0)
	{
	}
}
