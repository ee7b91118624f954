/*
 * Refreshes the diagram's persisted entries once after a commit that carried property-change
 * events, then unregisters itself from the project's transaction manager. StereotypeChangeListener
 * creates it and registers it when a tracked slot value changes. A commit with no events leaves it
 * registered for the next one.
 */
package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.transaction.TransactionCommitListener;

import java.beans.PropertyChangeEvent;
import java.util.Collection;

/**
 * This listener refreshes persisted entries of the diagram after a non-empty
 * transaction is committed and removes itself afterwards.
 * 
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class DeferredRefreshListener implements TransactionCommitListener{
 
    private GanttChartDiagram chart;

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public DeferredRefreshListener(GanttChartDiagram chart) {
        this.chart = chart;
    }

    /**
     * @see com.quadalin.uml2.transaction.TransactionCommitListener#transactionCommited(java.util.Collection)
     */
    @Override
    public Runnable transactionCommited(Collection<PropertyChangeEvent> events) {
        // An empty event collection returns null, so nothing runs and the listener stays attached
        // until a commit actually changes something.
        if (!events.isEmpty()) {
            return () -> {
                chart.refreshPersistedEntries();
                // Detaching runs inside the runnable after the refresh, with the project looked up
                // from the chart's diagram element at that moment.
                detachSelf(Project.getProject(chart.getDiagramElement()));
            };
        }
        return null;
    }

    private void detachSelf(Project project) {
        project.getTransactionsManager().removeTransactionCommitListener(this);
    }

}
