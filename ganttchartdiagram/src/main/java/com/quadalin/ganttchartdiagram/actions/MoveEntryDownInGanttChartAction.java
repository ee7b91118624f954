/*
 * Moves each selected entry one place down among its siblings inside one model session, then adds
 * the entry's new row to the selection. actionPerformed and isEnabled both gate on
 * GanttChartHelper.canMoveSelectedEntries with false, where the up action passes true. isEnabled
 * also needs every selected entry to report this action id as enabled.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Move down action within Gantt chart.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class MoveEntryDownInGanttChartAction extends DefaultGanttChartAction
{
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public MoveEntryDownInGanttChartAction(Icon icon)
  {
    // Bound to Ctrl+Down, with the action name hidden in the UI.
    super("DOWN_ACTION",
        GanttChartResources.getString("DOWN_ACTION_NAME"),
        KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK));
    if (icon != null)
    {
      setSmallIcon(icon);
    }
    setDescription(GanttChartResources.getString("DOWN_ACTION_DESC"));
    putValue("doNotShowActionNameInUI", true);
    updateState();
  }

  public MoveEntryDownInGanttChartAction()
  {
    this(Icons.DOWN);
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public void actionPerformed(ActionEvent event, GanttChart ganttChart)
  {
    // check if selection and editing enabled
    if (!GanttChartHelper.canMoveSelectedEntries(ganttChart, false))
    {
      return;
    }
    boolean isSessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_MOVED_DOWN"));
    List<AbstractModelGanttEntry> ganttEntries = GanttChartUtils.getSelectedEntries(ganttChart);
    // Entries are handled last to first, so each one moves down before the selected entry above it
    // is moved.
    Collections.reverse(ganttEntries);
    for (AbstractModelGanttEntry ganttEntry : ganttEntries)
    {
      // add selection to moved entries
      int treeEntryIndex = GanttChartUtils.getEntryIndex(ganttChart, ganttEntry.getParent());
      int index = ganttEntry.getParent().getChildren().indexOf(ganttEntry);
      ganttEntry.executeAction(getID(), event);
      GanttChartUtils.addRowSelectionOnTransaction(ganttChart, treeEntryIndex, index + 1);
    }
    // Closes the session with the flag createSession returned, after every entry has moved.
    GanttChartUtils.closeSession(isSessionCreated);
  }

  @Override
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  @Deprecated
  public boolean isEnabled(GanttChart ganttChart)
  {
    if (!GanttChartHelper.canMoveSelectedEntries(ganttChart, false))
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
