package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE RootExpandableRow: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The invisible root of a {@link TreeTableModel}: its children are the top-level rows, always shown.
 */
public class RootExpandableRow extends AbstractExpandableRow
{
	private final TreeTableModel<?> model;

	public RootExpandableRow(TreeTableModel<?> model)
	{
		this.model = model;
	}

	@Override
	public TreeTableModel<?> getTreeTableModel()
	{
		return model;
	}

	/**
	 * Inserts the rows at index (the per-row addChild is not called) and notifies once.
	 */
	public void addChildren(int index, List<? extends Row> rows)
	{
		for (Row row : rows)
		{
			insert(index++, row);
		}
		notifyStructureChanged();
	}

	/**
	 * Removes the rows (the per-row removeChild is not called) and notifies once.
	 *
	 * @return whether any row was removed
	 */
	public boolean removeChildren(List<? extends Row> rows)
	{
		boolean removed = false;
		for (Row row : rows)
		{
			removed |= remove(row);
		}
		notifyStructureChanged();
		return removed;
	}
}
