/*
 * Collapses the one selected Gantt entry and suppresses its children in a single step. isEnabled
 * allows this only when exactly one row is selected and its entry is expanded and has children.
 * actionPerformed hands that entry, as a one-element list, to
 * GanttChartUtils.setEntriesSuppressedExpanded and then repaints both the tree table and the chart
 * area. The library's chart type is written fully qualified because the plugin's own GanttChart
 * type is imported under the same simple name.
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

/**
 * Enabled when one entry with children is selected. Performs collapsing of selected entry and hiding
 * of all the children recursively.<br>
 * Text for this action is taken from resource properties ($SUPPRESS_SUBTASKS_ACTION_NAME).
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class SuppressSubTasksAction extends DefaultGanttChartAction {

	public SuppressSubTasksAction() {
		super("SUPPRESS_SUBTASKS_ACTION", GanttChartResources.getString("SUPPRESS_SUBTASKS_ACTION_NAME"));
		setSmallIcon(Icons.COLLAPSETREENODE);
		setCheckEditState(false);
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public void actionPerformed(final ActionEvent e, GanttChart ganttChartDiagram) {
		final com.jidesoft.gantt.GanttChart chartArea = ganttChartDiagram.getGanttChartPane().getGanttChart();
		// Takes the single selected row, relying on isEnabled having ensured that exactly one row
		// is selected.
		final GanttEntry parentEntry = chartArea.getEntryAt(chartArea.getSelectedRow());
		GanttChartUtils.setEntriesSuppressedExpanded(ganttChartDiagram, Collections.singletonList(parentEntry), true, true);
		// Both views are repainted so the tree rows and the chart bars show the collapsed state
		// together.
		ganttChartDiagram.getGanttChartPane().getTreeTable().repaint();
		chartArea.repaint();
	}

	/**
	 * Enabled only when exactly one expanded entry with children is selected.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public boolean isEnabled(GanttChart ganttChartDiagram) {
		// For example, two selected rows give false, and one selected collapsed entry or one leaf
		// entry also gives false.
		final int[] selectedRows = ganttChartDiagram.getGanttChartPane().getGanttChart().getSelectedRows();
		if (selectedRows.length != 1) {
			return false;
		}
		final GanttEntry entry = ganttChartDiagram.getGanttChartPane().getGanttChart().getEntryAt(selectedRows[0]);
		return entry.isExpanded() && entry.hasChildren();
	}

}
