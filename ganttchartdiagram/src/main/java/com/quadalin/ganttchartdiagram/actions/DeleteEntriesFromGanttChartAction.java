/*
 * Deletes the selected Gantt entries by having each entry run this action's ID through
 * executeAction, all inside one session opened and closed here. After each entry's delete step,
 * the entry's parent, if it has one, is queued for selection. A static block registers the delete
 * keystrokes under the action ID when the class loads, before any instance exists. isEnabled
 * requires a non-empty selection in which every entry accepts the action ID. actionPerformed does
 * not repeat that check and only returns early on an empty selection.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.awt.KeyStrokeHelper;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.actions.ShortcutsSchema;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * Deletes entries from GanttChart without deleting appropriate elements from model.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class DeleteEntriesFromGanttChartAction extends DefaultGanttChartAction {
  static {
    // The ID string here is the same one the constructor passes to super, which ties these
    // keystrokes to this action.
    ShortcutsSchema.getInstance().registerShortcuts("DELETE_FROM_GANTTCHART_ACTION", KeyStrokeHelper.getDeleteKeyStrokes(0));
  }

  /**
   * Constructor with icon parameter.
   * 
   * @param smallIcon icon.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public DeleteEntriesFromGanttChartAction(Icon smallIcon) {
    super("DELETE_FROM_GANTTCHART_ACTION", GanttChartResources.getString("DELETE_FROM_GANTTCHART_ACTION_NAME"));
    // A null icon skips setSmallIcon, so the default constructor's menu icon applies only when it
    // is passed in.
    if (smallIcon != null) {
      setSmallIcon(smallIcon);
    }
    setDescription(GanttChartResources.getString("DELETE_FROM_GANTTCHART_ACTION_DESC"));
  }

  /**
   * Default constructor.
   */
  public DeleteEntriesFromGanttChartAction() {
    this(Icons.DELETE_SYMBOL_MENU);
  }

  /**
   * Performs action.
   * 
   * @param e action event.
   * @param ganttChart instance of gantt chart.
   */
  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void actionPerformed(ActionEvent e, GanttChart ganttChart) {

    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);
    if (entries.isEmpty()) {
      return;
    }
    // The flag returned by createSession is what closeSession receives later, so the close is
    // paired with this call's own open.
    boolean sessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_DELETED"));
    for (AbstractModelGanttEntry selectedEntry : entries) {
      selectedEntry.executeAction(getID(), e);
      // The parent is read after executeAction, and top-level entries with no parent add no
      // selection. For example, deleting two children of one task queues that task twice.
      AbstractModelGanttEntry entryParent = selectedEntry.getEntryParent();
      if (entryParent != null) {
        GanttChartUtils.addEntrySelectionOnTransaction(ganttChart, entryParent);
      }

    }
    GanttChartUtils.closeSession(sessionCreated);
  }

  /**
   * Checks if action is enabled.
   * 
   * @param ganttChart instance of gantt chart.
   * @return true - if action is enabled or false - otherwise.
   */
  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public boolean isEnabled(GanttChart ganttChart) {
    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);

    // allMatch stops at the first entry that rejects the ID. Checking isEmpty first matters,
    // because allMatch on an empty stream would return true.
    return !entries.isEmpty() && entries.stream().allMatch(entry -> entry.isActionEnabled(getID()));
  }
}
