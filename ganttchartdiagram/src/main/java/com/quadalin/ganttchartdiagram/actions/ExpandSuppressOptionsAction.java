/*
 * Toggles the options panel. It reads whether the overlay is visible, writes the inverse to the
 * OPTION_EXPAND_OPTIONS_PANEL property and swaps the icon to match. setGanttChart syncs the icon
 * with the current visibility when a chart is attached. Both methods cast the chart to
 * GanttChartDiagram, so any other GanttChart type fails there.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;

/**
 * Action when clicked expands or suppresses options panel.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class ExpandSuppressOptionsAction extends DefaultGanttChartAction {

  public ExpandSuppressOptionsAction() {
    super("EXPAND_SUPPRESS_OPTIONS_PANEL_ACTION", GanttChartResources.getString("EXPAND_SUPPRESS_OPTIONS_PANEL_ACTION"), null);
    // This flag marks the action so its name is not shown in the UI, leaving only the icon.
    putValue("doNotShowActionNameInUI", true);
    setIcon(Icons.EXPANDED_ICON);
    updateState();
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void actionPerformed(ActionEvent e, GanttChart diagram) {
    boolean expanded = GanttChartHelper.isOverlayVisible((GanttChartDiagram) diagram);
    diagram.getOptionsAndPropertiesManager().getProperty("OPTION_EXPAND_OPTIONS_PANEL").setValue(!expanded);
    // The icon follows the value just written, not a fresh read of the overlay's visibility.
    updateIcon(!expanded);
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void setGanttChart(GanttChart value) {
    super.setGanttChart(value);
    updateIcon(GanttChartHelper.isOverlayVisible((GanttChartDiagram) value));
  }

  /**
   * A visible panel shows the suppressed icon and a hidden one shows the expanded icon. The icon
   * therefore shows the state a click will produce.
   */
  private void updateIcon(boolean expanded) {
    if (expanded) {
      setSmallIcon(Icons.SUPPRESSED_ICON);
    } else {
      setSmallIcon(Icons.EXPANDED_ICON);
    }
  }
}
