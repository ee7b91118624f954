package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * {@link PropertyChangeListener} for elements displayed in {@link GanttChartDiagram}.
 * Listens to element property changes. If corresponding elements property changes related entry will be updated.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class ElementChangeListener implements PropertyChangeListener
{
    private GanttChartDiagram chart;
    private ProjectTransactionCommitListener transactionListener;

    private Element element;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public ElementChangeListener(GanttChartDiagram chart, Element element)
    {
        this.chart = chart;
        this.element = element;
        // The commit listener is created once and reused, so the contains check in
        // registerTransactionListener recognises it on later changes.
        transactionListener = new ProjectTransactionCommitListener(this.chart, Project.getProject(chart.getDiagramElement()));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Events are only queued on every entry that shows the element; the queued events are
        // flushed after the transaction commits.
        for (AbstractModelGanttEntry entry : GanttChartUtils.getAllEntries(chart, true, true))
        {
            if (entry.getElements().contains(element))
            {
                chart.addEntryEvent(entry, evt);
            }
        }
        // Registration happens on every change, but the contains check keeps the commit listener
        // added at most once.
        registerTransactionListener(Project.getProject(chart.getDiagramElement()));
    }

    /**
     * Register {@link ElementChangeListener#transactionListener} to the transactions manager.
     * @param project is current {@link Project}
     */
    private void registerTransactionListener(Project project)
    {
        // Register the commit listener only once.
        if (!project.getTransactionsManager().getListeners().contains(transactionListener))
        {
            project.getTransactionsManager().addTransactionCommitListenerIncludingUndoAndRedo(transactionListener);
        }
        // The selection listener is also registered on every change; it removes itself before
        // re-adding, so repeated calls do not stack it.
        chart.getGanttListener().registerCommitListener();
    }
}
