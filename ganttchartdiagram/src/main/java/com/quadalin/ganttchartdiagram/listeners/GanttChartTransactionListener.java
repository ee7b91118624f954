package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.transaction.TransactionCommitListener;

import java.beans.PropertyChangeEvent;
import java.util.Collection;

/**
 * {@link TransactionCommitListener} for current open {@link Project}.
 * Calls {@link GanttChartDiagram#flushPendingEvents} and removes listener from transaction manager.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartTransactionListener implements TransactionCommitListener
{
    private GanttChartDiagram chart;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartTransactionListener(GanttChartDiagram chart)
    {
        this.chart = chart;
    }

    @Override
    public Runnable transactionCommited(final Collection<PropertyChangeEvent> events)
    {
        // An empty commit schedules nothing and leaves the listener registered for the next
        // commit.
        if (!events.isEmpty())
        {
            // This runs after the commit. The listener flushes once and then removes itself, so it
            // handles exactly one non-empty commit.
            return () -> {
                chart.flushPendingEvents();
                unregister(Project.getProject(chart.getDiagramElement()));
            };
        }
        return null;
    }

    /**
     * Remove current {@link GanttChartTransactionListener} from TransactionsManager
     * @param project that contains {@link GanttChartDiagram}
     */
    private void unregister(Project project)
    {
        project.getTransactionsManager().removeTransactionCommitListener(this);
    }
}
