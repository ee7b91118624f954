/*
 * Runs the display-hidden action on each selected entry inside one session. It then queues those
 * same entries for selection and, after the session is closed, calls selectRowsAndStartEdit.
 * isEnabled requires a non-empty selection, every entry to accept the action ID, and at least one
 * entry whose subtree contains something hidden or collapsed. The recursive
 * hasHiddenOrCollapsedEntries finds that case.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * Displays all hidden entries of subtree.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public class DisplayHiddenEntriesRecursivelyAction extends DefaultGanttChartAction {

  /**
   * Constructor with icon parameter.
   * 
   * @param smallIcon icon.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public DisplayHiddenEntriesRecursivelyAction(Icon smallIcon) {
    // The null keystroke gives this action no accelerator.
    super("DISPLAY_HIDDEN_RECURSIVELY_ACTION", GanttChartResources.getString("DISPLAY_HIDDEN_RECURSIVELY_ACTION_NAME"),//NOI18N
        null);
    if (smallIcon != null) {
      setSmallIcon(smallIcon);
    }
    setDescription(GanttChartResources.getString("DISPLAY_HIDDEN_RECURSIVELY_ACTION_DESC"));//NOI18N
  }

  public DisplayHiddenEntriesRecursivelyAction() {
    // The icon is looked up with the action ID string, so renaming the ID also changes which icon
    // is found.
    this(GanttChartUtils.getIconByString("DISPLAY_HIDDEN_RECURSIVELY_ACTION"));
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public void actionPerformed(ActionEvent e, GanttChart ganttChart) {
    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);
    if (entries.isEmpty()) {
      return;
    }
    boolean sessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_DISPLAYED"));//NOI18N
    for (AbstractModelGanttEntry entry : entries) {
      entry.executeAction(getID(), e);
    }
    // Selection is queued in a second loop, so it is added only after every entry has run the
    // action.
    for (AbstractModelGanttEntry entry : entries) {
      GanttChartUtils.addEntrySelectionOnTransaction(ganttChart, entry);
    }
    GanttChartUtils.closeSession(sessionCreated);
    // This runs after closeSession, so it sees the state left once the session has ended.
    GanttChartUtils.selectRowsAndStartEdit(ganttChart);
  }

  @Override
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public boolean isEnabled(GanttChart ganttChart) {
    List<AbstractModelGanttEntry> entries = GanttChartUtils.getSelectedEntries(ganttChart);

    // allMatch and anyMatch both short-circuit. The subtree scan runs only if every entry accepts
    // the ID, and it stops at the first entry that has something to show.
    return !entries.isEmpty() && entries.stream().allMatch(entry -> entry.isActionEnabled(getID()))
           && entries.stream().anyMatch(DisplayHiddenEntriesRecursivelyAction::hasHiddenOrCollapsedEntries);
  }

  /**
   * Depth-first search that returns true at the first node with hidden children, or with children
   * while collapsed. For example, an expanded task whose grandchild is collapsed yields true
   * through the recursion. A subtree in which all nodes are expanded and have no hidden children
   * yields false.
   */
  private static boolean hasHiddenOrCollapsedEntries(AbstractModelGanttEntry entry) {
    if (entry.hasHiddenChildren() || (entry.hasChildren() && !entry.isExpanded())) {
      return true;
    }

    // The raw double cast relabels the child list's element type without copying it, so an element
    // of another type would fail in the loop.
    for (AbstractModelGanttEntry child : (List<AbstractModelGanttEntry>) (List) entry.getChildEntries()) {
      if (hasHiddenOrCollapsedEntries(child)) {
        return true;
      }
    }

    return false;
  }
}
