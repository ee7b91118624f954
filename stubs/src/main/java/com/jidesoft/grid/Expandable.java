package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE Expandable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A tree node with a parent, ordered children and an expanded state.
 */
public interface Expandable
{
	boolean isExpanded();

	void setExpanded(boolean expanded);

	Expandable getParent();

	List<?> getChildren();

	void setChildren(List<?> children);

	/**
	 * @return the added child
	 */
	Object addChild(Object child);

	Object addChild(int index, Object child);

	boolean removeChild(Object child);

	void removeAllChildren();

	/**
	 * @return the index of the child (by identity), -1 if it is not a child
	 */
	int getChildIndex(Object child);

	Object getChildAt(int index);

	int getChildrenCount();

	boolean hasChildren();
}
