package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * {@link PropertyChangeListener} for elements displayed in {@link GanttChartDiagram}.
 * Listens to element property changes
 * If corresponding elements property changes related Entries will be updated.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartModelChangeListener implements PropertyChangeListener
{
    private GanttChartDiagram chart;
    private Element element;
    private GanttChartTransactionListener transactionListener;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartModelChangeListener(GanttChartDiagram chart, Element element)
    {
        this.chart = chart;
        this.element = element;
        // One transaction listener per instance, reused so the contains check below recognises it.
        transactionListener = new GanttChartTransactionListener(this.chart);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event)
    {
        for (AbstractModelGanttEntry entry : GanttChartUtils.getAllEntries(chart, true, true))
        {
            if (entry.getElements().contains(element))
            {
                // Relation events are queued on the chart for every entry that shows the element
                // and are not applied here.
                chart.addRelationEvent(entry, event);
            }
        }
        registerListeners(Project.getProject(chart.getDiagramElement()));
    }

    /**
     * Register {@link GanttChartModelChangeListener#transactionListener} and {@link SelectionSyncListener}
     * to the transactions manager
     * @param project that contains {@link GanttChartDiagram}
     */
    private void registerListeners(Project project)
    {
        // The listener collection is read once and used for both contains checks.
        Collection<?> listeners = project.getTransactionsManager().getListeners();
        if (!listeners.contains(transactionListener))
        {
            // Registered including undo and redo, so changes replayed by undo or redo also reach
            // the chart.
            project.getTransactionsManager().addTransactionCommitListenerIncludingUndoAndRedo(transactionListener);
        }

        // During undo or redo the selection listener is not registered, the same rule
        // SelectionSyncListener.registerCommitListener follows.
        if (!project.getCommandHistory().isUndoingOrRedoing())
        {
            SelectionSyncListener selectionSyncListener = chart.getGanttListener();
            if (!listeners.contains(selectionSyncListener))
            {
                // Plain registration, so the selection listener is not called for undo and redo
                // commits.
                project.getTransactionsManager().addTransactionCommitListener(selectionSyncListener);
            }
        }
    }
}
