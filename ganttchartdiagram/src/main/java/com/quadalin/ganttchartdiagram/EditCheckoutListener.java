package com.quadalin.ganttchartdiagram;

import com.jidesoft.grid.QuickTableFilterField;
import com.quadalin.annotation.NotApi;
import com.quadalin.magicdraw.core.Project;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * A property change listener which receives property changes from model element when model element is checked-in or out and updates the filter field in
 * gantt chart
 *
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class EditCheckoutListener implements PropertyChangeListener
{

   private GanttChartDiagram chart;

   /**
    * Initializes the listener.
    * 
    * @param chart gantt chart diagram
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public EditCheckoutListener(GanttChartDiagram chart)
   {
      this.chart = chart;
   }

   /*
    * (non-Javadoc)
    * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
    */
   @Override
   public void propertyChange(PropertyChangeEvent evt)
   {
      if(evt.getPropertyName().equals("edit_Checkout")){
         // The filter field is toggled only for remote projects with a filterable chart, but
         // toolbar actions are refreshed regardless.
         if(Project.getProject(chart.getDiagramElement()).isRemote() && chart.getSettings().getComponentSettings().isFiltrable()){
            // Swing components must be changed on the event dispatch thread.
            SwingUtilities.invokeLater(() -> {
               // The new value must be a non-null Boolean, or unboxing throws inside the queued
               // task.
               boolean enabled = (Boolean)evt.getNewValue();
               QuickTableFilterField filterField = chart.getView().getFilterField();
               // Swing does not pass the enabled state to child components, so the text field and
               // button are set too.
               filterField.setEnabled(enabled);
               filterField.getTextField().setEnabled(enabled);
               filterField.getButton().setEnabled(enabled);
            });
         }
         SwingUtilities.invokeLater(() -> GanttChartUtils.updateToolbarActions(chart));
      }
   }
}
