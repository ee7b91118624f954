package com.jidesoft.plaf;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Stand-in for JIDE GanttEntryRelationPainter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Paints the line of a relation on a {@link GanttChart} (one painter per relation type, see
 * {@link GanttChart#setRelationPainter}).
 */
public interface GanttEntryRelationPainter
{
	/**
	 * @param over          whether the mouse is over the relation
	 * @param fromSelection whether the relation starts at a selected entry
	 */
	void paintRelation(Graphics g, GanttChart<Object, GanttEntry<Object>> chart, GanttEntryRelation<GanttEntry<Object>> relation,
			boolean over, boolean fromSelection);

	/**
	 * @return whether the relation's line passes at the point
	 */
	boolean hitTest(GanttEntryRelation relation, GanttChart chart, Point point);
}
