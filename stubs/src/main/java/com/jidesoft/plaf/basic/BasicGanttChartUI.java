package com.jidesoft.plaf.basic;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.plaf.GanttEntryRelationPainter;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;

/**
 * Stand-in for JIDE BasicGanttChartUI: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BasicGanttChartUI
{

	public static class BasicRelationPainter implements GanttEntryRelationPainter
	{
		public static final Shape ARROW = null;
		public BasicRelationPainter(int p0, Shape p1, Shape p2, Insets p3)
		{
		}
		public int getWidth()
		{
			return 0;
		}
		public Paint getLinePaint()
		{
			return null;
		}
		public Paint getInvalidLinePaint()
		{
			return null;
		}
		public Stroke getLineStroke()
		{
			return null;
		}
		public Shape getStartShape()
		{
			return null;
		}
		public Stroke getStartShapeStroke()
		{
			return null;
		}
		public Paint getStartShapeOutlinePaint()
		{
			return null;
		}
		public Paint getStartShapeFillPaint()
		{
			return null;
		}
		public Shape getEndShape()
		{
			return null;
		}
		public Stroke getEndShapeStroke()
		{
			return null;
		}
		public Paint getEndShapeOutlinePaint()
		{
			return null;
		}
		public Paint getEndShapeFillPaint()
		{
			return null;
		}
		protected int getIndexOf(GanttChart p0, GanttEntry p1)
		{
			return 0;
		}
		protected Point2D getAttachPoint(Graphics2D p0, GanttChart p1, Rectangle p2, int p3, boolean p4)
		{
			return null;
		}
		protected Point2D getEndPoint(Graphics2D p0, GanttChart p1, Point2D p2, boolean p3, int p4)
		{
			return null;
		}
		protected Point2D getRowBoundaryPoint(Graphics2D p0, GanttChart p1, Rectangle p2, int p3, Point2D p4, Rectangle p5, int p6, Point2D p7, int p8, boolean p9)
		{
			return null;
		}
		protected void paintLine(Graphics2D p0, Shape p1, boolean p2, Stroke p3, Paint p4, Stroke p5, Paint p6)
		{
		}
		protected void paintShape(Graphics2D p0, GanttChart p1, Point2D p2, Shape p3, Stroke p4, Paint p5, Paint p6)
		{
		}
		protected Shape transformShape(Graphics2D p0, GanttChart p1, Shape p2, boolean p3)
		{
			return null;
		}
	}
}
