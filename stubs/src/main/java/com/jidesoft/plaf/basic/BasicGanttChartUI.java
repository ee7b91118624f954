package com.jidesoft.plaf.basic;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import com.jidesoft.plaf.GanttEntryRelationPainter;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for JIDE BasicGanttChartUI: not the real class, only what the Gantt Chart Diagram plug-in uses
 * (its relation painter).
 */
public class BasicGanttChartUI
{
	/**
	 * Paints a relation as an elbow line: from the linked end of the predecessor's bar (start or finish, by the
	 * relation type) out by {@code width}, vertically to the top of the lower of the two rows, across, vertically
	 * to the successor's row and in to the successor's bar, with the end shape (an arrow) there.
	 */
	public static class BasicRelationPainter implements GanttEntryRelationPainter
	{
		/**
		 * An arrow head pointing right, its tip at (0, 0).
		 */
		public static final Shape ARROW = new Polygon(new int[] {0, -7, -7}, new int[] {0, -4, 4}, 3);

		private final int width;
		private final Shape startShape;
		private final Shape endShape;
		private final Insets insets;
		private final Paint linePaint = Color.DARK_GRAY;
		private final Stroke lineStroke = new BasicStroke(1);

		/**
		 * @param width      length of the horizontal segments at the bars
		 * @param startShape shape at the predecessor's end of the line, may be null
		 * @param endShape   shape at the successor's end of the line, may be null
		 * @param insets     gaps between the bars and the line ends (null: none)
		 */
		public BasicRelationPainter(int width, Shape startShape, Shape endShape, Insets insets)
		{
			this.width = width;
			this.startShape = startShape;
			this.endShape = endShape;
			this.insets = insets != null ? insets : new Insets(0, 0, 0, 0);
		}

		public int getWidth()
		{
			return width;
		}

		public Paint getLinePaint()
		{
			return linePaint;
		}

		public Paint getInvalidLinePaint()
		{
			return Color.RED;
		}

		public Stroke getLineStroke()
		{
			return lineStroke;
		}

		public Shape getStartShape()
		{
			return startShape;
		}

		public Stroke getStartShapeStroke()
		{
			return lineStroke;
		}

		public Paint getStartShapeOutlinePaint()
		{
			return linePaint;
		}

		public Paint getStartShapeFillPaint()
		{
			return linePaint;
		}

		public Shape getEndShape()
		{
			return endShape;
		}

		public Stroke getEndShapeStroke()
		{
			return lineStroke;
		}

		public Paint getEndShapeOutlinePaint()
		{
			return linePaint;
		}

		public Paint getEndShapeFillPaint()
		{
			return linePaint;
		}

		@SuppressWarnings("unchecked")
		protected int getIndexOf(GanttChart chart, GanttEntry entry)
		{
			return chart.getIndexOf(entry);
		}

		/**
		 * @return the middle of the bar's left (atStart) or right side, moved out by the insets
		 */
		protected Point2D getAttachPoint(Graphics2D g, GanttChart chart, Rectangle entryRect, int row, boolean atStart)
		{
			return new Point2D.Double(atStart ? entryRect.x - insets.left : entryRect.x + entryRect.width + insets.right, entryRect.getCenterY());
		}

		/**
		 * @return the point width left (atStart) or right of the attach point
		 */
		protected Point2D getEndPoint(Graphics2D g, GanttChart chart, Point2D attachPoint, boolean atStart, int width)
		{
			return new Point2D.Double(attachPoint.getX() + (atStart ? -width : width), attachPoint.getY());
		}

		/**
		 * @return the point above or below point on the top boundary of the lower of the two rows (point itself if
		 *         both are in the same row)
		 */
		protected Point2D getRowBoundaryPoint(Graphics2D g, GanttChart chart, Rectangle entryRect, int row, Point2D point,
				Rectangle otherRect, int otherRow, Point2D otherPoint, int relationType, boolean forward)
		{
			return new Point2D.Double(point.getX(), row == otherRow ? point.getY() : Math.max(row, otherRow) * chart.getRowHeight());
		}

		/**
		 * Draws the line with stroke and paint if valid, else with the invalid ones.
		 */
		protected void paintLine(Graphics2D g, Shape line, boolean valid, Stroke stroke, Paint paint, Stroke invalidStroke, Paint invalidPaint)
		{
			g.setStroke(valid ? stroke : invalidStroke);
			g.setPaint(valid ? paint : invalidPaint);
			g.draw(line);
		}

		/**
		 * Fills and outlines the shape moved to the point (nothing if the shape is null).
		 */
		protected void paintShape(Graphics2D g, GanttChart chart, Point2D point, Shape shape, Stroke stroke, Paint outlinePaint, Paint fillPaint)
		{
			if (shape == null)
			{
				return;
			}
			Shape s = AffineTransform.getTranslateInstance(point.getX(), point.getY()).createTransformedShape(shape);
			g.setPaint(fillPaint);
			g.fill(s);
			g.setStroke(stroke);
			g.setPaint(outlinePaint);
			g.draw(s);
		}

		/**
		 * @param mirror whether to mirror the shape horizontally (an arrow then points left)
		 */
		protected Shape transformShape(Graphics2D g, GanttChart chart, Shape shape, boolean mirror)
		{
			return shape == null ? null : AffineTransform.getScaleInstance(mirror ? -1 : 1, 1).createTransformedShape(shape);
		}

		/**
		 * @return the six points of the line, from the predecessor's bar to the successor's; null if one isn't shown
		 */
		private List<Point2D> getLinePoints(Graphics2D g, GanttChart chart, GanttEntryRelation relation)
		{
			int type = relation.getRelationType();
			boolean fromStart = type == GanttEntryRelation.START_TO_START || type == GanttEntryRelation.START_TO_FINISH;
			boolean toStart = type == GanttEntryRelation.FINISH_TO_START || type == GanttEntryRelation.START_TO_START;
			int from = getIndexOf(chart, relation.getPredecessorEntry());
			int to = getIndexOf(chart, relation.getSuccessorEntry());
			Rectangle fromRect = chart.getEntryRect(from);
			Rectangle toRect = chart.getEntryRect(to);
			if (fromRect == null || toRect == null)
			{
				return null;
			}
			Point2D fromAt = getAttachPoint(g, chart, fromRect, from, fromStart);
			Point2D fromEnd = getEndPoint(g, chart, fromAt, fromStart, width);
			Point2D toAt = getAttachPoint(g, chart, toRect, to, toStart);
			Point2D toEnd = getEndPoint(g, chart, toAt, toStart, width);
			return Arrays.asList(fromAt, fromEnd, getRowBoundaryPoint(g, chart, fromRect, from, fromEnd, toRect, to, toEnd, type, !fromStart),
					getRowBoundaryPoint(g, chart, toRect, to, toEnd, fromRect, from, fromEnd, type, !toStart), toEnd, toAt);
		}

		public void paintRelation(Graphics g, GanttChart<Object, GanttEntry<Object>> chart, GanttEntryRelation<GanttEntry<Object>> relation,
				boolean over, boolean fromSelection)
		{
			Graphics2D g2 = (Graphics2D) g.create();
			List<Point2D> points = getLinePoints(g2, chart, relation);
			if (points != null)
			{
				Path2D path = new Path2D.Double();
				path.moveTo(points.get(0).getX(), points.get(0).getY());
				points.forEach(p -> path.lineTo(p.getX(), p.getY()));
				paintLine(g2, path, true, lineStroke, linePaint, lineStroke, getInvalidLinePaint());
				paintShape(g2, chart, points.get(0), transformShape(g2, chart, startShape, points.get(1).getX() >= points.get(0).getX()),
						lineStroke, linePaint, linePaint);
				paintShape(g2, chart, points.get(5), transformShape(g2, chart, endShape, points.get(4).getX() >= points.get(5).getX()),
						lineStroke, linePaint, linePaint);
			}
			g2.dispose();
		}

		public boolean hitTest(GanttEntryRelation relation, GanttChart chart, Point point)
		{
			List<Point2D> points = getLinePoints(null, chart, relation);
			for (int i = 0; points != null && i < points.size() - 1; i++)
			{
				if (Line2D.ptSegDist(points.get(i).getX(), points.get(i).getY(), points.get(i + 1).getX(), points.get(i + 1).getY(), point.x, point.y) <= 3)
				{
					return true;
				}
			}
			return false;
		}
	}
}
