/*
 * Expands the subtree under the single selected row of the underlying JIDE Gantt chart, then
 * repaints both the tree table and the chart. isEnabled allows exactly one selected row whose
 * entry, or some descendant of it, has children and is collapsed. actionPerformed reads
 * getSelectedRow without repeating that check.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.jidesoft.gantt.GanttEntry;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;

/**
 * Expands subtask entries.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class ExpandSubTasksAction extends DefaultGanttChartAction {

  public ExpandSubTasksAction() {
    super("EXPAND_SUBTASKS_ACTION", GanttChartResources.getString("EXPAND_SUBTASKS_ACTION_NAME"), null);
    setSmallIcon(Icons.EXPANDTREENODE);
    setCheckEditState(false);
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void actionPerformed(ActionEvent e, GanttChart diagram) {
    com.jidesoft.gantt.GanttChart jideGanttChart = diagram.getGanttChartPane().getGanttChart();
    // The selected entry is wrapped in a one-element list because the helper takes a list of
    // entries.
    GanttChartUtils.setEntriesSuppressedExpanded(diagram, Collections.singletonList(jideGanttChart.getEntryAt(jideGanttChart.getSelectedRow())), false, true);
    // The tree table and the chart are repainted separately, since each is its own component.
    diagram.getGanttChartPane().getTreeTable().repaint();
    jideGanttChart.repaint();
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public boolean isEnabled(GanttChart ganttChart) {
    int[] selectedRows = ganttChart.getGanttChartPane().getGanttChart().getSelectedRows();
    // Zero rows or several rows disable the action, so actionPerformed can take getSelectedRow as
    // the single selected row.
    if (selectedRows.length != 1) {
      return false;
    }

    return hasSuppressedSubtasks(ganttChart.getGanttChartPane().getGanttChart().getEntryAt(selectedRows[0]));
  }

  private static boolean hasSuppressedSubtasks(GanttEntry ganttEntry) {
    // A node with children that is not expanded counts as suppressed, whatever state its
    // descendants are in.
    if (ganttEntry.hasChildren() && !ganttEntry.isExpanded()) {
      return true;
    }

    List children = ganttEntry.getChildren();
    if (children != null) {
      for (Object child : children) {
        if (child instanceof GanttEntry) {
          // Children that are not GanttEntry objects are skipped, as are leaves. A null child list
          // is treated as having no children, which gives false.
          if (((GanttEntry) child).hasChildren() && hasSuppressedSubtasks((GanttEntry) child)) {
            return true;
          }
        }
      }
    }

    return false;
  }
}
