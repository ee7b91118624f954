/*
 * Shows the chart's properties dialog. When the dialog closes with result 1 on an editable
 * diagram, every property the user changed is written back as one command in the project's command
 * history. applyProperties compares the dialog's property manager with the diagram's by property
 * id and records old and new values in PropertyInfo objects. The command sets the new values on
 * execute and the old ones on undo. Either way it marks the project dirty and refreshes the chart,
 * which it finds again from a stored diagram reference.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.ganttchartdiagram.ui.GanttChartPropertiesPanel;
import com.quadalin.ganttchartdiagram.ui.GanttChartPropertiesDialog;
import com.quadalin.magicdraw.commands.Command;
import com.quadalin.magicdraw.commands.CommandHistory;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.ui.dialogs.MDDialogParentProvider;
import com.quadalin.magicdraw.uml.ElementReference;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.utils.Utilities;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Open Properties dialog for the GanttChart.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class OpenGanttChartPropertiesAction extends DefaultGanttChartAction
{
  public OpenGanttChartPropertiesAction()
  {
    super("OPEN_PROPERTIES", GanttChartResources.getString("OPEN_PROPERTIES_NAME"), null, null);
    // Edit-state checking is switched off for this action; actionPerformed tests the diagram's
    // editability itself after the dialog closes.
    setCheckEditState(false);
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public void actionPerformed(ActionEvent event, GanttChart ganttChart)
  {
    GanttChartPropertiesDialog propertiesDialog = new GanttChartPropertiesDialog(
        MDDialogParentProvider.getProvider().getDialogOwner(), ganttChart);
    propertiesDialog.setVisible(true);

    // Any result other than 1, or a diagram that is not editable, drops the dialog's edits and
    // leaves the model unchanged.
    if (propertiesDialog.getResult() != 1 || !ganttChart.getDiagramElement().isEditable())
    {
      return;
    }

    GanttChartPropertiesPanel propertiesPanel = propertiesDialog.getPropertiesPanel();
    applyProperties(ganttChart, GanttChartManager.getDiagram(ganttChart).getPropertyManager(),
        propertiesPanel.getManager());
  }

  private void applyProperties(GanttChart ganttChart, PropertyManager originalPropertyManager,
      PropertyManager newPropertyManager)
  {
    final List<PropertyInfo> changeProperties = new ArrayList<PropertyInfo>();
    // Each dialog property is matched to the diagram's property with the same id, and only values
    // that Utilities.isEqual finds different are kept.
    for (Property newProperty : (List<Property>) (List) newPropertyManager.getProperties())
    {
      Property oldProperty = originalPropertyManager.getProperty(newProperty.getID());
      if (!Utilities.isEqual(oldProperty.getValue(), newProperty.getValue()))
      {
        // The old value is captured now, so undo restores the value from before the dialog rather
        // than whatever is current when undo runs.
        changeProperties.add(new PropertyInfo(
            oldProperty, oldProperty.getValue(), newProperty.getValue()));
      }
    }
    // With no differences, no command is started and the command history is untouched.
    if (!changeProperties.isEmpty())
    {

      final Diagram diagramElement = ganttChart.getDiagramElement();
      final Project project = Project.getProject(diagramElement);
      CommandHistory commandHistory = project.getCommandHistory();
      // The command is added to one started under the PROPERTIES_OPTIONS_CHANGED label and closed
      // by complete below, so all changed properties form a single history entry.
      commandHistory.startCommand(GanttChartResources.getString("PROPERTIES_OPTIONS_CHANGED")).add(new Command()
      {
        // Keeps a reference to the diagram rather than to the GanttChart, and the chart is looked
        // up from it again on every refresh.
        private ElementReference<Diagram> mDiagram = ElementReference.createReference(diagramElement);

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public void execute()
        {
          for (PropertyInfo propertyInfo : changeProperties)
          {
            propertyInfo.getProperty().setValue(propertyInfo.getNewValue());
          }
          project.setDirty(true);
          updateGanttChart();
        }

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        public void undo()
        {
          for (PropertyInfo propertyInfo : changeProperties)
          {
            propertyInfo.getProperty().setValue(propertyInfo.getOldValue());
          }
          project.setDirty(true);
          updateGanttChart();
        }

        // Walks from diagram to presentation element, chart and configurator, stopping quietly at
        // the first null, so property values are still set when the chart cannot be found. The
        // configurator is initialized with the chart before the options manager is updated.
        private void updateGanttChart()
        {
          Diagram diagram = (Diagram) mDiagram.get();
          if (diagram != null)
          {
            DiagramPresentationElement presentationElement = project.getDiagram(diagram);
            if (presentationElement != null)
            {
              GanttChart ganttChart = GanttChartManager.getGanttChart(presentationElement);
              if (ganttChart != null)
              {
                GanttChartSettings.GanttChartPropertiesConfigurator configurator = ganttChart
                    .getOptionsAndPropertiesManager()
                    .getPropertiesConfigurator();
                if (configurator != null)
                {
                  configurator.initialize(ganttChart);
                }
                ganttChart.getOptionsAndPropertiesManager().update();
              }
            }
          }
        }
      });
      commandHistory.complete();
    }
  }

  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  private static class PropertyInfo
  {
    private Property mProperty;
    private Object mOldValue;
    private Object mNewValue;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public PropertyInfo(Property property, Object oldValue, Object newValue)
    {
      mProperty = property;
      mOldValue = oldValue;
      mNewValue = newValue;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Property getProperty()
    {
      return mProperty;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Object getOldValue()
    {
      return mOldValue;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Object getNewValue()
    {
      return mNewValue;
    }
  }
}
