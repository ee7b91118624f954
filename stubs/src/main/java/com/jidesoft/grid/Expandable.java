package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE Expandable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Expandable
{
	default boolean isExpanded()
	{
		return false;
	}
	default void setExpanded(boolean p0)
	{
	}
	default Expandable getParent()
	{
		return null;
	}
	default List<?> getChildren()
	{
		return null;
	}
	default void setChildren(List<?> p0)
	{
	}
	default Object addChild(Object p0)
	{
		return null;
	}
	default Object addChild(int p0, Object p1)
	{
		return null;
	}
	default boolean removeChild(Object p0)
	{
		return false;
	}
	default void removeAllChildren()
	{
	}
	default int getChildIndex(Object p0)
	{
		return 0;
	}
	default Object getChildAt(int p0)
	{
		return null;
	}
	default int getChildrenCount()
	{
		return 0;
	}
	default boolean hasChildren()
	{
		return false;
	}
}
