package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JIDE AbstractExpandableRow: not the real class, the common base of the expandable rows
 * (the tree table's root and the Gantt entries) that holds a row's parent, children and expanded state.
 * Children are handled by identity. Every change of the children or of the expanded state is reported to the
 * {@link TreeTableModel} the row belongs to (found through the parent chain up to its {@link RootExpandableRow}).
 */
public abstract class AbstractExpandableRow implements ExpandableRow
{
	private Expandable parent;
	private final List<Object> children = new ArrayList<>();
	private boolean expanded;

	/**
	 * No cells unless a subclass gives them (the root has none).
	 */
	public Object getValueAt(int column)
	{
		return null;
	}

	/**
	 * Rows are read-only unless a subclass says otherwise.
	 */
	public void setValueAt(Object value, int column)
	{
	}

	public boolean isCellEditable(int column)
	{
		return false;
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public void setExpanded(boolean expanded)
	{
		if (this.expanded != expanded)
		{
			this.expanded = expanded;
			notifyStructureChanged();
		}
	}

	public Expandable getParent()
	{
		return parent;
	}

	/**
	 * Sets the row that holds this one as a child.
	 */
	public void setParent(Expandable parent)
	{
		this.parent = parent;
	}

	/**
	 * @return the live list of children (change it only through the child methods)
	 */
	public List<?> getChildren()
	{
		return children;
	}

	public void setChildren(List<?> list)
	{
		List<?> newChildren = new ArrayList<>(list);
		for (Object child : children)
		{
			setParentOf(child, null);
		}
		children.clear();
		for (Object child : newChildren)
		{
			insert(children.size(), child);
		}
		notifyStructureChanged();
	}

	public Object addChild(Object child)
	{
		return addChild(children.size(), child);
	}

	public Object addChild(int index, Object child)
	{
		insert(index, child);
		notifyStructureChanged();
		return child;
	}

	public boolean removeChild(Object child)
	{
		boolean removed = remove(child);
		if (removed)
		{
			notifyStructureChanged();
		}
		return removed;
	}

	public void removeAllChildren()
	{
		for (Object child : children)
		{
			setParentOf(child, null);
		}
		children.clear();
		notifyStructureChanged();
	}

	public int getChildIndex(Object child)
	{
		for (int i = 0; i < children.size(); i++)
		{
			if (children.get(i) == child)
			{
				return i;
			}
		}
		return -1;
	}

	public Object getChildAt(int index)
	{
		return children.get(index);
	}

	public int getChildrenCount()
	{
		return children.size();
	}

	public boolean hasChildren()
	{
		return !children.isEmpty();
	}

	/**
	 * @return the model this row is shown in, or null while the row is not under a root of a model
	 */
	public TreeTableModel<?> getTreeTableModel()
	{
		return parent instanceof AbstractExpandableRow ? ((AbstractExpandableRow) parent).getTreeTableModel() : null;
	}

	/**
	 * Tells the model that the rows under this one changed (children or expanded state).
	 */
	protected void notifyStructureChanged()
	{
		TreeTableModel<?> model = getTreeTableModel();
		if (model != null)
		{
			model.refresh();
		}
	}

	/**
	 * Tells the model that the cells of this row changed.
	 */
	protected void notifyRowUpdated()
	{
		TreeTableModel<?> model = getTreeTableModel();
		if (model != null)
		{
			model.rowUpdated(this);
		}
	}

	/**
	 * Inserts a child and makes this row its parent, without notifying.
	 */
	void insert(int index, Object child)
	{
		children.add(index, child);
		setParentOf(child, this);
	}

	/**
	 * Removes a child (by identity) and clears its parent, without notifying.
	 */
	boolean remove(Object child)
	{
		int index = getChildIndex(child);
		if (index < 0)
		{
			return false;
		}
		children.remove(index);
		setParentOf(child, null);
		return true;
	}

	private static void setParentOf(Object child, Expandable parent)
	{
		if (child instanceof AbstractExpandableRow)
		{
			((AbstractExpandableRow) child).setParent(parent);
		}
	}
}
