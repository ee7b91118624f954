package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttModel;
import com.jidesoft.grid.TreeTable;
import com.quadalin.annotation.NotApi;

import java.awt.Component;

import javax.annotation.CheckForNull;
import javax.swing.JComponent;

/**
 * The shown parts of a gantt chart: its table, its chart and entry model, and the header above them.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public interface GanttChartView
{
	GanttChart getGanttChart();

	TreeTable getTreeTable();

	/**
	 * The GanttModel holding the entries, separate from the chart component that getGanttChart
	 * returns.
	 */
	GanttModel getEntryModel();

	/**
	 * @return the component shown above the table and the chart, or null
	 */
	@CheckForNull
	JComponent getHeaderComponent();

	/**
	 * @return the container that gives the header its size
	 */
	Component getHeaderContainer();
}
