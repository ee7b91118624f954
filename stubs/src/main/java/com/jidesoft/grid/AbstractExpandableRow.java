package com.jidesoft.grid;

/**
 * Stand-in for JIDE AbstractExpandableRow: not the real class, the common base of the expandable rows
 * (the tree table's root and the Gantt entries) that holds a row's parent, children and expanded state.
 */
public abstract class AbstractExpandableRow implements ExpandableRow
{
	/**
	 * Sets the row that holds this one as a child.
	 */
	public void setParent(Expandable parent)
	{
	}
}
