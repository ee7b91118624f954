package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.gantt.GanttModel;
import com.jidesoft.grid.TreeTable;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.EntryTooltipProvider;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.awt.event.MouseEvent;

import javax.annotation.CheckForNull;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * The pane of a gantt chart diagram: its {@link GanttChartTreeTable} beside the chart that a subclass creates.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public abstract class BaseGanttChartPane extends GanttChartPane
{
	private final GanttChart chart;

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public BaseGanttChartPane(GanttModel model, GanttChart chart)
	{
		super(model);
		this.chart = chart;
	}

	/**
	 * Creates the chart component of the pane.
	 */
	@Override
	protected abstract com.jidesoft.gantt.GanttChart createGanttChart(GanttModel model);

	@Override
	protected TreeTable createTreeTable(TableModel model)
	{
		// The tree table gets this pane, so it can reach the diagram through getChart.
		return new GanttChartTreeTable(this, model);
	}

	/**
	 * @return the gantt chart diagram the pane shows
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChart getChart()
	{
		return chart;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttModel getChartModel()
	{
		// Exposes the GanttModel that was passed to the constructor.
		return getGanttModel();
	}

	/**
	 * @return the scroll pane of the chart component
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public JScrollPane getChartScrollPane()
	{
		// Returns null when the chart component is not inside a JScrollPane.
		return (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, getGanttChart());
	}

	/**
	 * @return the name of the entry under the mouse, as the settings' tooltip provider finds it
	 */
	@CheckForNull
	@Override
	public String getToolTipText(MouseEvent event)
	{
		// Returns null when no provider is set or no entry is under the mouse. Swing treats a null
		// tooltip text as no tooltip.
		EntryTooltipProvider provider = chart.getSettings().getComponentSettings().getEntryTooltipProvider();
		AbstractModelGanttEntry entry = provider != null ? provider.getEntry(chart, event) : null;
		return entry != null ? entry.getName() : null;
	}
}
