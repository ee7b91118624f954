/*
 * Runs the delete-from-model action on every selected Gantt entry inside one session, with each
 * entry doing its own work through executeAction and this action's ID. The action is bound to
 * Ctrl+D. The selected row indexes are captured before any deletion. If exactly one row was
 * selected, that same index is queued for selection afterwards. isEnabled requires a non-empty
 * selection in which every entry accepts the action ID.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Deletes all selected entries from model.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class DeleteEntriesFromModelAction extends DefaultGanttChartAction {

  /**
   * Constructor with icon parameter.
   * 
   * @param smallIcon icon.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public DeleteEntriesFromModelAction(Icon smallIcon) {
    // Ctrl+D is set as the accelerator through KeyEvent.CTRL_MASK.
    super("DELETE_FROM_MODEL_ACTION", GanttChartResources.getString("DELETE_FROM_MODEL_ACTION_NAME"),
        KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK));
    if (smallIcon != null) {
      setSmallIcon(smallIcon);
    }
    setDescription(GanttChartResources.getString("DELETE_FROM_MODEL_ACTION_DESC"));
  }

  /**
   * Default constructor.
   */
  public DeleteEntriesFromModelAction() {
    this(Icons.DELETE_MENU);
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void actionPerformed(ActionEvent e, GanttChart ganttChart) {
    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);
    if (entries.isEmpty()) {
      return;
    }

    boolean sessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_DELETED"));
    // Rows are read before the loop because deleting entries changes the table, and reading them
    // afterwards would no longer give the user's selection.
    int[] selectedRows = ganttChart.getGanttChartPane().getGanttChart().getSelectedRows();
    for (AbstractModelGanttEntry entry : entries) {
      entry.executeAction(getID(), e);

    }
    // Only a single-row selection is restored. If row 4 alone was deleted, index 4 is queued
    // again. With two or more rows selected, nothing is reselected.
    if (selectedRows.length == 1) {
      GanttChartUtils.addRowSelectionOnTransaction(ganttChart, selectedRows[0]);
    }
    GanttChartUtils.closeSession(sessionCreated);
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public boolean isEnabled(GanttChart ganttChart) {
    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);
    // An empty selection disables the action, so actionPerformed's own empty check only matters
    // when it is called directly.
    if (entries.isEmpty()) {
      return false;
    }
    //action is enabled if every selected gantt entry is enabled to execute action
    for (AbstractModelGanttEntry entry : entries) {

      if (!entry.isActionEnabled(getID())) {
        return false;
      }
    }
    return true;
  }
}//end DeleteEntriesFromModelAction
