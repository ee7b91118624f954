/*
 * Indents every selected chart entry inside one model session and then re-selects each entry
 * relative to its new place. actionPerformed and isEnabled both gate on
 * GanttChartHelper.canShiftSelectedEntries. isEnabled also needs an editable chart that has a
 * pane, and needs every selected entry to report this action id as enabled. The indenting itself
 * is done by each entry's executeAction.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.Expandable;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * Indent action.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class IndentEntryInGanttChartAction extends DefaultGanttChartAction
{
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public IndentEntryInGanttChartAction(Icon icon)
  {
    super("INDENT_ACTION", GanttChartResources.getString("INDENT_ACTION_NAME"), null);
    if (icon != null)
    {
      setSmallIcon(icon);
    }
    setDescription(GanttChartResources.getString("INDENT_ACTION_DESC"));
    // Hides the action name in the UI; the state is computed once here and again whenever
    // isEnabled is consulted.
    putValue("doNotShowActionNameInUI", true);
    updateState();
  }

  public IndentEntryInGanttChartAction()
  {
    this(Icons.RIGHT);
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public void actionPerformed(ActionEvent event, GanttChart ganttChart)
  {
    // check if selection and editing enabled
    if (!GanttChartHelper.canShiftSelectedEntries(ganttChart, true))
    {
      return;
    }
    // The returned flag is handed back to closeSession once all entries are processed, so every
    // indent falls inside this session.
    boolean isSessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_INDENTED"));
    List<AbstractModelGanttEntry> ganttEntries = GanttChartUtils.getSelectedEntries(ganttChart);
    for (AbstractModelGanttEntry ganttEntry : ganttEntries)
    {
      ganttEntry.executeAction(getID(), event);
      // Selection is added right after each entry's own action, so it uses that entry's parent and
      // child index after the change.
      addEntrySelection(ganttChart, ganttEntry);
    }
    GanttChartUtils.closeSession(isSessionCreated);
  }

  private void addEntrySelection(GanttChart ganttChart, AbstractModelGanttEntry ganttEntry)
  {
    // select entry
    Expandable parent = ganttEntry.getParent();
    List<Integer> selectedRows = GanttChartUtils.getSelectedRows(ganttChart);
    int selectedRow = ganttChart.getGanttChartPane().getGanttChart().getIndexOf(ganttEntry);
    // Offsets the entry's child index by its position among the selected rows. Example: at child
    // index 3 and second in the selection (position 1), index is 2, so the sibling at child index
    // 1 is used; if that sibling has 4 children, row 5 under it is selected.
    int index = parent.getChildIndex(ganttEntry) - selectedRows.indexOf(selectedRow);
    if (index > 0)
    {
      Object entry = parent.getChildAt(index - 1);
      if (entry instanceof AbstractModelGanttEntry)
      {
        int ganttEntryIndex = GanttChartUtils.getEntryIndex(ganttChart, (AbstractModelGanttEntry)entry);
        int childCount = ((GanttEntry)entry).getChildrenCount();
        int childRow = childCount + selectedRows.indexOf(selectedRow);
        // childRow is -1 only when the entry's row is missing from the selected rows and the
        // sibling has no children; nothing is selected then.
        if (childRow > -1)
        {
          GanttChartUtils.addRowSelectionOnTransaction(ganttChart, ganttEntryIndex, childRow);
        }
      }
    }
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public boolean isEnabled(GanttChart ganttChart)
  {
    if (!GanttChartUtils.isGanttChartEditable(ganttChart) || ganttChart.getGanttChartPane() == null)
    {
      return false;
    }
    if (!GanttChartHelper.canShiftSelectedEntries(ganttChart, true))
    {
      return false;
    }
    List<AbstractModelGanttEntry> ganttEntries = GanttChartUtils.getSelectedEntries(ganttChart);
    for (AbstractModelGanttEntry ganttEntry : ganttEntries)
    {
      if (!ganttEntry.isActionEnabled(getID()))
      {
        return false;
      }
    }
    return true;
  }
}
