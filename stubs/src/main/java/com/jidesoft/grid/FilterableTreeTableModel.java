package com.jidesoft.grid;

import java.util.IdentityHashMap;
import java.util.Map;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE FilterableTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Filters the rows of a tree table model: an accepted row can keep its parents shown (keepParentNode, on by
 * default) and all its shown children (keepAllChildren, off by default).
 */
public class FilterableTreeTableModel<T> extends FilterableTableModel implements ITreeTableModel<T>
{
	private boolean keepParentNode = true;
	private boolean keepAllChildren;

	public FilterableTreeTableModel(TableModel actualModel)
	{
		super(actualModel);
	}

	private ITreeTableModel<?> getTreeModel()
	{
		return (ITreeTableModel<?>) getActualModel();
	}

	public Object getRoot()
	{
		return getTreeModel().getRoot();
	}

	public Row getRowAt(int row)
	{
		return row >= 0 && row < getRowCount() ? getTreeModel().getRowAt(getActualRowAt(row)) : null;
	}

	@Override
	protected void keepRelatedRows(boolean[] kept)
	{
		Map<Object, Integer> indexes = new IdentityHashMap<>();
		for (int i = 0; i < kept.length; i++)
		{
			indexes.put(getTreeModel().getRowAt(i), i);
		}
		boolean[] accepted = kept.clone();
		for (int i = 0; i < kept.length; i++)
		{
			Object row = getTreeModel().getRowAt(i);
			Expandable parent = row instanceof Expandable ? ((Expandable) row).getParent() : null;
			for (; parent != null; parent = parent.getParent())
			{
				Integer index = indexes.get(parent);
				if (index == null)
				{
					continue;
				}
				if (accepted[i] && keepParentNode)
				{
					kept[index] = true;
				}
				if (accepted[index] && keepAllChildren)
				{
					kept[i] = true;
				}
			}
		}
	}

	public boolean isKeepAllChildren()
	{
		return keepAllChildren;
	}

	public void setKeepAllChildren(boolean keepAllChildren)
	{
		this.keepAllChildren = keepAllChildren;
		refilter();
	}

	public boolean isKeepParentNode()
	{
		return keepParentNode;
	}

	public void setKeepParentNode(boolean keepParentNode)
	{
		this.keepParentNode = keepParentNode;
		refilter();
	}
}
