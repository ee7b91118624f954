/*
 * Watches slot value changes. When the slot's defining feature matches a property of the chart's
 * persistence stereotype, it marks that property as changed on the chart and schedules a refresh
 * that runs after the transaction commits. A change to the hidden-entry property first clears the
 * project's hidden-entries cache for this chart. A change to the feature named "legends" updates
 * the view's legend and renews and reruns adornment validation at once. detachListeners removes
 * the commit listeners that refreshAfterChange may have added.
 */
package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.PersistenceStereotype;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntriesCache;
import com.quadalin.magicdraw.adornment.validation.AdornmentValidationManager;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Slot;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.StructuralFeature;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * This listener reacts on value changes of the gantt chart persistence
 * stereotype slots and directs them to the diagram, so that it can refresh
 * its data.
 * 
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class StereotypeChangeListener implements PropertyChangeListener{
    
    private GanttChartDiagram chart;
    /**
     * Created once per chart and reused for every change, so the containment check in
     * refreshAfterChange can recognise it.
     */
    private DeferredRefreshListener commitListener;
    
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public StereotypeChangeListener(GanttChartDiagram chart) {
        this.chart = chart;
        this.commitListener = new DeferredRefreshListener(chart);
    }
    
    /**
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
         // Only events whose property name is "value", ignoring case, are handled; every other
         // property change is ignored.
         if(evt.getPropertyName().equalsIgnoreCase("value")){
            Slot slot = GanttChartHelper.getSlotFromEvent(evt);
            Project project = Project.getProject(slot);
            if(slot != null){
                StructuralFeature feat = slot.getDefiningFeature();
                if (feat != null) {
                    String featureName = feat.getName();
                    PersistenceStereotype pStereotype = chart.getSettings().getPersistenceStereotype();
                    // The main entry property and any additional entry properties share one path.
                    // The hidden-entry property has its own because its cached objects must be
                    // reset before the refresh.
                    if (featureName.equals(pStereotype.getEntryProperty()) || pStereotype.getAdditionalEntryProperties().contains(featureName)){
                        chart.markPropertyChanged(featureName);
                        refreshAfterChange(project);
                    }else if(featureName.equals(pStereotype.getHiddenEntryProperty())) {
                        HiddenEntriesCache.getInstance(project).resetCachedObjects(chart);
                        chart.markPropertyChanged(featureName);
                        refreshAfterChange(project);
                    }
                    // refresh legends and revalidate adornments
                    if(featureName.equals("legends")){
                        chart.getView().updateLegend(chart.getLegends());
                        AdornmentValidationManager manager = AdornmentValidationManager.getInstance(Project.getProject(chart.getDiagramElement()));
                        manager.renewValidators();
                        manager.revalidate();
                    }
                }
            }
        }
    }
    
    private void refreshAfterChange(Project project) {
        // Attaches commit listener
        if(!project.getTransactionsManager().getListeners().contains(commitListener)){
            project.getTransactionsManager().addTransactionCommitListenerIncludingUndoAndRedo(commitListener);
        }
        //register commit listener in gantt listener
        chart.getGanttListener().registerCommitListener();
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void detachListeners(Project project) {
        // Both commit listeners that refreshAfterChange may have registered are removed from the
        // given project.
        project.getTransactionsManager().removeTransactionCommitListener(commitListener);
        project.getTransactionsManager().removeTransactionCommitListener(chart.getGanttListener());
    }
}
