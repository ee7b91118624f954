package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.magicdraw.uml.symbols.DiagramSurface;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's BufferedImageDiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BufferedImageDiagramWindowPanel extends DiagramWindowPanel
{

	/**
	 * The drawing surface of a diagram window: paints its painters at the zoom factor.
	 */
	public static class BufferedImageDiagramCanvas extends JComponent implements DiagramSurface
	{
		private final Zoom zoom;
		private final List<DiagramSurfacePainter> painters = new ArrayList<>();

		public BufferedImageDiagramCanvas(Zoom zoom)
		{
			this.zoom = zoom;
		}
		/**
		 * @return a copy of the painters
		 */
		@Override
		public List<DiagramSurfacePainter> getPainters()
		{
			return new ArrayList<>(painters);
		}
		@Override
		public void addPainter(DiagramSurfacePainter painter)
		{
			painters.add(painter);
			repaint();
		}
		@Override
		public void removePainter(DiagramSurfacePainter painter)
		{
			painters.remove(painter);
			repaint();
		}
		@Override
		protected void paintComponent(Graphics g)
		{
			Graphics2D g2 = (Graphics2D) g.create();
			float factor = zoom.getZoomObject().getZoomFactor();
			g2.scale(factor, factor);
			painters.forEach(painter -> painter.paint(g2));
			g2.dispose();
		}
	}
}
