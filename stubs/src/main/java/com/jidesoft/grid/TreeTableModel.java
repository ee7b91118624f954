package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;
import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for JIDE TreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The rows are the depth-first flattening of the root's children, descending only into expanded rows
 * (the root itself is not shown); cells are read from and written to the rows.
 */
public class TreeTableModel<T extends Row> extends AbstractTableModel implements ITreeTableModel<T>
{
	private ExpandableRow root;
	private final List<Row> rows = new ArrayList<>();

	protected ExpandableRow createRoot()
	{
		return new RootExpandableRow(this);
	}

	public Object getRoot()
	{
		if (root == null)
		{
			root = createRoot();
		}
		return root;
	}

	/**
	 * Recomputes the visible rows and tells the listeners that the data changed.
	 */
	public void refresh()
	{
		rows.clear();
		addVisibleRows((Expandable) getRoot());
		fireTableDataChanged();
	}

	/**
	 * Tells the listeners that the cells of the row changed (if the row is shown).
	 */
	public void rowUpdated(Row row)
	{
		for (int i = 0; i < rows.size(); i++)
		{
			if (rows.get(i) == row)
			{
				fireTableRowsUpdated(i, i);
				return;
			}
		}
	}

	private void addVisibleRows(Expandable parent)
	{
		for (Object child : parent.getChildren())
		{
			if (child instanceof Row)
			{
				rows.add((Row) child);
			}
			if (child instanceof Expandable && ((Expandable) child).isExpanded())
			{
				addVisibleRows((Expandable) child);
			}
		}
	}

	public Row getRowAt(int row)
	{
		return row >= 0 && row < rows.size() ? rows.get(row) : null;
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public int getColumnCount()
	{
		return 0;
	}

	public Object getValueAt(int row, int column)
	{
		return rows.get(row).getValueAt(column);
	}

	@Override
	public void setValueAt(Object value, int row, int column)
	{
		rows.get(row).setValueAt(value, column);
		if (row < rows.size())
		{
			fireTableRowsUpdated(row, row);
		}
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		return rows.get(row).isCellEditable(column);
	}
}
