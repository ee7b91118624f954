package com.jidesoft.gantt;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.swing.JideScrollPane;
import java.awt.BorderLayout;
import java.awt.Dimension;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE GanttChartPane: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A split pane: left the tree table of the model's tree table model, right the chart under its scale area. Both
 * share one row selection and one vertical scroll bar model; the chart's row height follows the table's.
 * Rows line up when the table header is as high as the scale area. Chart and table are created on first use.
 */
public class GanttChartPane<T, S extends GanttEntry<T>> extends JPanel
{
	private final GanttModel<T, S> model;
	private GanttChart<T, S> chart;
	private TreeTable treeTable;
	private JSplitPane splitPane;

	public GanttChartPane(GanttModel<T, S> model)
	{
		super(new BorderLayout());
		this.model = model;
	}

	/**
	 * Creates the chart and the tree table through {@link #createGanttChart} and {@link #createTreeTable} and lays
	 * them out, once, on first use (not in the constructor: the hooks of a subclass may need its fields).
	 */
	private void install()
	{
		if (chart != null)
		{
			return;
		}
		chart = createGanttChart(model);
		treeTable = createTreeTable(model.getTreeTableModel());
		treeTable.setSelectionModel(chart.getSelectionModel());
		chart.setRowHeight(treeTable.getRowHeight());
		treeTable.addPropertyChangeListener("rowHeight", e -> chart.setRowHeight(treeTable.getRowHeight()));
		// the scale area's scroll pane is a validate root: the table header is laid out again for its new height
		chart.getScaleArea().addPropertyChangeListener(e -> treeTable.getTableHeader().revalidate());
		JideScrollPane left = new JideScrollPane(treeTable, JideScrollPane.VERTICAL_SCROLLBAR_NEVER, JideScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		JideScrollPane right = new JideScrollPane(chart, JideScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JideScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		right.setColumnHeaderView(chart.getScaleArea());
		left.getVerticalScrollBar().setModel(right.getVerticalScrollBar().getModel());
		right.getVerticalScrollBar().setUnitIncrement(treeTable.getRowHeight());
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
		add(splitPane);
	}

	@Override
	public void addNotify()
	{
		install();
		super.addNotify();
	}

	/**
	 * @return a new GanttChart of the model with a new ScaleArea
	 */
	protected GanttChart<T, S> createGanttChart(GanttModel<T, S> model)
	{
		return new GanttChart<>(model, new ScaleArea<>());
	}

	/**
	 * @return a new TreeTable showing the model, its header as high as the scale area
	 */
	protected TreeTable createTreeTable(TableModel model)
	{
		TreeTable table = new TreeTable();
		table.setModel(model);
		table.setTableHeader(new JTableHeader(table.getColumnModel())
		{
			@Override
			public Dimension getPreferredSize()
			{
				return new Dimension(super.getPreferredSize().width, chart.getScaleArea().getPreferredSize().height);
			}
		});
		return table;
	}

	public GanttChart<T, S> getGanttChart()
	{
		install();
		return chart;
	}

	public TreeTable getTreeTable()
	{
		install();
		return treeTable;
	}

	public GanttModel<T, S> getGanttModel()
	{
		return model;
	}

	/**
	 * @return one location: the split pane's divider
	 */
	public int[] getDividerLocations()
	{
		install();
		return new int[] {splitPane.getDividerLocation()};
	}

	public void setDividerLocations(int[] locations)
	{
		install();
		splitPane.setDividerLocation(locations[0]);
	}
}
