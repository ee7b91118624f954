package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE FilterableTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Shows the rows of the actual model (in their order) that the filter accepts. Filters again on every change
 * of the actual model, then fires a data change and an {@link IndexChangeEvent} of type 1.
 */
public class FilterableTableModel extends AbstractTableModel implements IFilterableTableModel, TableModelListener
{
	private final TableModel actualModel;
	private final List<IndexChangeListener> indexChangeListeners = new ArrayList<>();
	private Predicate<Object> cellFilter;
	/**
	 * Shown row index -> row index in the actual model.
	 */
	private int[] actualRows = new int[0];

	public FilterableTableModel(TableModel actualModel)
	{
		this.actualModel = actualModel;
		actualModel.addTableModelListener(this);
		refilter();
	}

	public TableModel getActualModel()
	{
		return actualModel;
	}

	public int getActualRowAt(int row)
	{
		return actualRows[row];
	}

	public void setFilter(Predicate<Object> cellFilter)
	{
		this.cellFilter = cellFilter;
		refilter();
	}

	public void tableChanged(TableModelEvent e)
	{
		refilter();
	}

	/**
	 * Filters the rows of the actual model again and tells the listeners.
	 */
	public void refilter()
	{
		boolean[] kept = new boolean[actualModel.getRowCount()];
		for (int i = 0; i < kept.length; i++)
		{
			kept[i] = cellFilter == null || isRowAccepted(i);
		}
		if (cellFilter != null)
		{
			keepRelatedRows(kept);
		}
		int count = 0;
		int[] rows = new int[kept.length];
		for (int i = 0; i < kept.length; i++)
		{
			if (kept[i])
			{
				rows[count++] = i;
			}
		}
		actualRows = java.util.Arrays.copyOf(rows, count);
		fireTableDataChanged();
		IndexChangeEvent event = new IndexChangeEvent(this, IndexChangeEvent.INDEX_CHANGED);
		for (IndexChangeListener listener : new ArrayList<>(indexChangeListeners))
		{
			listener.indexChanged(event);
		}
	}

	/**
	 * @return whether the filter accepts a searched cell of the actual row
	 */
	protected boolean isRowAccepted(int actualRow)
	{
		for (int column = 0; column < actualModel.getColumnCount(); column++)
		{
			if (isColumnVisible(column) && cellFilter.test(actualModel.getValueAt(actualRow, column)))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Lets a subclass keep more rows than the accepted ones (e.g. their parents).
	 *
	 * @param kept per actual row, whether it is shown; the accepted rows are set
	 */
	protected void keepRelatedRows(boolean[] kept)
	{
	}

	/**
	 * @return the number of rows of the innermost unfiltered model that the filters hide, 0 when nothing is hidden
	 */
	public int retrieveFilterApplyRecords()
	{
		TableModel model = actualModel;
		while (model instanceof FilterableTableModel)
		{
			model = ((FilterableTableModel) model).getActualModel();
		}
		return model.getRowCount() - getRowCount();
	}

	/**
	 * @return whether the filter searches the column
	 */
	public boolean isColumnVisible(int column)
	{
		return true;
	}

	public void addIndexChangeListener(IndexChangeListener listener)
	{
		indexChangeListeners.add(listener);
	}

	public int getRowCount()
	{
		return actualRows.length;
	}

	public int getColumnCount()
	{
		return actualModel.getColumnCount();
	}

	@Override
	public String getColumnName(int column)
	{
		return actualModel.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		return actualModel.getColumnClass(column);
	}

	public Object getValueAt(int row, int column)
	{
		return actualModel.getValueAt(actualRows[row], column);
	}

	@Override
	public void setValueAt(Object value, int row, int column)
	{
		actualModel.setValueAt(value, actualRows[row], column);
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		return actualModel.isCellEditable(actualRows[row], column);
	}
}
