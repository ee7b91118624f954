package com.jidesoft.plaf;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for JIDE GanttEntryRelationPainter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface GanttEntryRelationPainter
{
	default void paintRelation(Graphics p0, GanttChart<Object, GanttEntry<Object>> p1, GanttEntryRelation<GanttEntry<Object>> p2, boolean p3, boolean p4)
	{
	}
	default boolean hitTest(GanttEntryRelation p0, GanttChart p1, Point p2)
	{
		return false;
	}
}
