package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.DefaultGanttTreeTableModel;
import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.StyleModel;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.table.TableColumnModel;

/**
 * Keeps entry listeners in step with the tree. Added entries register their listeners, and removed
 * entries take their whole subtree's smart listeners and drag state with them.
 */
@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartTreeTableModel extends DefaultGanttTreeTableModel implements StyleModel
{
	/**
	 * Gantt chart
	 */
	private GanttChart mGanttChart;

	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public GanttChartTreeTableModel(final GanttChart ganttChart)
	{
		mGanttChart = ganttChart;
	}

	@Override
	protected ExpandableRow createRoot()
	{
		return new RootExpandableRow(this)
		{
			/**
			 * Registers listeners of the added entry.
			 */
			@Override
			public Object addChild(final int index, final Object child)
			{
				// Listeners are registered only after the row is in the tree. Rows that are not
				// entries get none.
				final Object result = super.addChild(index, child);
				if (child instanceof AbstractModelGanttEntry)
				{
					final AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) child;
					ganttEntry.registerListeners(child);
				}
				return result;
			}

			/**
			 * Registers listeners of the added entry.
			 */
			@Override
			public Object addChild(final Object child)
			{
				final Object result = super.addChild(child);
				if (child instanceof AbstractModelGanttEntry)
				{
					final AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) child;
					ganttEntry.registerListeners(child);
				}
				return result;
			}

			/**
			 * Registers listeners of the added children.
			 */
			@Override
			public void addChildren(final int index, final List<? extends Row> children)
			{
				// Only AbstractModelGanttEntry rows get listeners; other rows are added as they
				// are.
				super.addChildren(index, children);
				children.stream().filter(AbstractModelGanttEntry.class :: isInstance).forEach(row ->
				{
					final AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) row;
					ganttEntry.registerListeners(row);
				});
			}

			/**
			 * Registers listeners of the new children.
			 */
			@Override
			public void setChildren(final List<?> children)
			{
				super.setChildren(children);
				children.stream().filter(AbstractModelGanttEntry.class :: isInstance).forEach(object ->
				{
					final AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) object;
					ganttEntry.registerListeners(object);
				});
			}

			/**
			 * Removes the child from the table and chart.
			 */
			@Override
			public boolean removeChild(final Object child)
			{
				if (child instanceof AbstractModelGanttEntry)
				{
					final AbstractModelGanttEntry ganttEntry = (AbstractModelGanttEntry) child;
					// Listeners and drag state are cleared for all collected sub-entries while the
					// rows are still in the tree, before super removes them.
					final Collection<AbstractModelGanttEntry> subEntries = GanttChartUtils.collectEntriesRecursively(mGanttChart, ganttEntry, true, true);
					GanttChartHelper.removeSmartListeners(mGanttChart, subEntries);
					subEntries.forEach(e -> mGanttChart.getDragHandler().removeDraggedEntry(e));
				}
				return super.removeChild(child);
			}

			/**
			 * Removes the children from the table and chart.
			 */
			@Override
			public boolean removeChildren(final List<? extends Row> children)
			{
				final List<AbstractModelGanttEntry> subEntries = children.stream().filter(AbstractModelGanttEntry.class :: isInstance)
						.flatMap(row -> GanttChartUtils.collectEntriesRecursively(mGanttChart, (AbstractModelGanttEntry) row, true, true).stream()).collect(Collectors.toList());

				GanttChartHelper.removeSmartListeners(mGanttChart, subEntries);
				subEntries.forEach(e -> mGanttChart.getDragHandler().removeDraggedEntry(e));

				return super.removeChildren(children);
			}

			/**
			 * Removes all children from the table and chart.
			 */
			@Override
			public void removeAllChildren()
			{
				// Cleans up every entry of the chart, not just the root's direct children.
				final Collection<AbstractModelGanttEntry> entries = GanttChartUtils.getAllEntries(mGanttChart, true, true);
				GanttChartHelper.removeSmartListeners(mGanttChart, entries);

				entries.forEach(entry -> mGanttChart.getDragHandler().removeDraggedEntry(entry));

				super.removeAllChildren();
			}
		};
	}

	/**
	 * Provides {@link CellStyle} for specific cell. For to show this {@link CellStyle} you should enable it with
	 * {@link StyleModel#isCellStyleOn()}.
	 *
	 * @param rowIndex    row index of the cell.
	 * @param columnIndex column index of the cell.
	 * @return defined {@link CellStyle} for this cell or {@code null} if not specified.
	 */
	@Override
	@CheckForNull
	public CellStyle getCellStyleAt(final int rowIndex, final int columnIndex)
	{
		final Row row = getRowAt(rowIndex);
		// Rows that are not entries get no style.
		return (row instanceof AbstractModelGanttEntry) ? ((AbstractModelGanttEntry) row).getCellStyle() : null;
	}

	@Override
	public boolean isCellStyleOn()
	{
		// Always on, so getCellStyleAt is consulted for every cell.
		return true;
	}

	/**
	 * Added column indices validations.
	 *
	 * @param nColumn the column whose value is to be looked up
	 * @return {@inheritDoc}
	 */
	@Override
	public String getColumnName(final int nColumn)
	{
		String columnName;
		// Until the pane and its tree table exist, the base model's names are used.
		if ((mGanttChart.getGanttChartPane() != null) &&
				(mGanttChart.getGanttChartPane().getTreeTable() != null))
		{
			final TableColumnModel tableColumnModel = mGanttChart.getGanttChartPane().getTreeTable().getColumnModel();
			// Names come from the view's column headers. An index past the view's column count
			// throws instead of returning a name.
			if (tableColumnModel.getColumnCount() > nColumn)
			{
				columnName = tableColumnModel.getColumn(nColumn).getHeaderValue().toString();
			}
			else
			{
				throw new IllegalArgumentException("Tries to get not existing column");
			}
		}
		else
		{
			columnName = super.getColumnName(nColumn);
		}

		return columnName;
	}

	/**
	 * Counts the columns, skipping the removed ones.
	 *
	 * @return {@inheritDoc}
	 */
	@Override
	public int getColumnCount()
	{
		int columnCount;
		if ((mGanttChart.getGanttChartPane() != null) &&
				(mGanttChart.getGanttChartPane().getTreeTable() != null))
		{
			int count = 0;
			final TableColumnModel tableColumnModel = mGanttChart.getGanttChartPane().getTreeTable().getColumnModel();
			for (int i = 0; i < tableColumnModel.getColumnCount(); i++)
			{
				// Columns whose identifier starts with "COLUMN_REMOVED_" are not counted. For
				// example, five columns with two removed give 3.
				if (!tableColumnModel.getColumn(i).getIdentifier().toString().startsWith("COLUMN_REMOVED_"))
				{
					count++;
				}
			}
			columnCount = count;
		}
		else
		{
			columnCount = super.getColumnCount();
		}

		return columnCount;
	}
}
