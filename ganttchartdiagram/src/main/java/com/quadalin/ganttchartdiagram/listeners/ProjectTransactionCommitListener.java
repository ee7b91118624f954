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
public class ProjectTransactionCommitListener implements TransactionCommitListener
{
    private Project project;
    private GanttChartDiagram chart;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public ProjectTransactionCommitListener(GanttChartDiagram chart, Project project)
    {
        this.chart = chart;
        this.project = project;
    }

    @Override
    public Runnable transactionCommited(Collection<PropertyChangeEvent> events)
    {
        // An empty commit returns no runnable, so the listener stays registered until a commit
        // with events.
        if (!events.isEmpty())
        {
            return () -> {
                // The chart may be disposed before the commit; flushing is then skipped, but the
                // listener still unregisters so it does not stay behind.
                if (!chart.isDisposed())
                {
                    chart.flushPendingEvents();
                }
                // Uses the project captured at construction instead of looking it up through the
                // chart, which may already be disposed.
                unregister(project);
            };
        }
        return null;
    }

    /**
     * Remove current {@link ProjectTransactionCommitListener} from TransactionsManager
     * @param project that contains elements displayed by {@link GanttChartDiagram}
     */
    private void unregister(Project project)
    {
        project.getTransactionsManager().removeTransactionCommitListener(this);
    }
}
