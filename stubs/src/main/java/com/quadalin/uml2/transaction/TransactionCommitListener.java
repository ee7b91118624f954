package com.quadalin.uml2.transaction;

import java.beans.PropertyChangeEvent;
import java.util.Collection;

/**
 * Stand-in for the host tool's TransactionCommitListener: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface TransactionCommitListener
{
	/** Called when a transaction is committed with its model events; the returned runnable (or null) runs afterwards. */
	Runnable transactionCommited(Collection<PropertyChangeEvent> events);
}
