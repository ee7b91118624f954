/*
 * Tree table that sits beside a Gantt chart and follows it. Its column header is raised to the
 * height of the chart's scale area, and its columns can be resized only while the chart is
 * editable. Each cell is marked and shaded through GanttChartUtils from the Gantt entry of its
 * row. Sorting is turned on only when the given model wraps a sortable tree table model.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ui.HiDPITreeTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartTreeTable extends HiDPITreeTable
{
	private BaseGanttChartPane ganttChartPane;

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartTreeTable(BaseGanttChartPane ganttChartPane, TableModel tableModel)
	{
		super();
		this.ganttChartPane = ganttChartPane;

		setShowTreeLines(false);
		setShowLeafNodeTreeLines(false);

		putClientProperty("TreeTable.paintTreeLineOnTreeTable", Boolean.FALSE);

		setAutoResizeMode(256);

		setModel(tableModel);

		// getActualTableModel looks through wrapper models for a SortableTreeTableModel; a null
		// result means there is none, so sorting stays off.
		setSortable(TableModelWrapperUtils.getActualTableModel(tableModel, SortableTreeTableModel.class) != null);
	}

	/**
	 * Replaces the standard column-header setup only when the table sits in a viewport inside a
	 * JScrollPane; in any other container nothing is configured.
	 */
	@Override
	protected void configureEnclosingScrollPane()
	{
		Container p = getParent();
		if (p instanceof JViewport)
		{
			Container gp = p.getParent();
			if (gp instanceof JScrollPane)
			{
				JScrollPane scrollPane = (JScrollPane) gp;

				JPanel newCHeader = new JPanel(new BorderLayout())
				{
					@Override
					public Dimension getPreferredSize()
					{
						Dimension defaultSize = super.getPreferredSize();
						// header height follows the height of the chart's scale area
						defaultSize.height = ganttChartPane.getGanttChart().getScaleArea().getPreferredSize().height;
						return defaultSize;
					}
				};
				// The real table header sits at the bottom of the taller panel, so any extra
				// height appears above the column labels.
				newCHeader.add(getTableHeader(), BorderLayout.SOUTH);
				scrollPane.setColumnHeaderView(newCHeader);

				Border border = UIManager.getBorder("Table.scrollPaneBorder");
				// A look and feel without this key leaves the scroll pane's border unchanged.
				if (border != null)
				{
					scrollPane.setBorder(border);
				}
			}
		}
	}

	@Override
	public void createDefaultColumnsFromModel()
	{
		TableModel m = getModel();
		if (m != null)
		{
			TableColumnModel cm = getColumnModel();
			// Removes all existing columns first, so repeated calls, such as the one setModel
			// triggers, do not add duplicates.
			while (cm.getColumnCount() > 0)
			{
				cm.removeColumn(cm.getColumn(0));
			}

			// One renderer instance is shared by every column.
			GanttStyledTableCellRenderer styledTableCellRenderer = new GanttStyledTableCellRenderer();

			for (int i = 0; i < m.getColumnCount(); i++)
			{
				TableColumn newColumn = new TableColumn(i)
				{
					@Override
					public boolean getResizable()
					{
						// Evaluated on each query, so resizing follows the chart's current
						// editability without rebuilding the columns.
						return GanttChartUtils.isGanttChartEditable(ganttChartPane.getChart()) && super.getResizable();
					}
				};
				newColumn.setCellRenderer(styledTableCellRenderer);
				addColumn(newColumn);
			}
		}
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
	{
		Component component = super.prepareRenderer(renderer, row, column);
		// The view row index is passed as is to getEntryAt, together with the column's identifier.
		GanttChartUtils.markAndShadeText(ganttChartPane.getGanttModel().getEntryAt(row), component,
				getColumnModel().getColumn(column).getIdentifier());
		return component;
	}
}
