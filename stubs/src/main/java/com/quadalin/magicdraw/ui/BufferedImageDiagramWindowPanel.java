package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.magicdraw.uml.symbols.DiagramSurface;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's BufferedImageDiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BufferedImageDiagramWindowPanel extends DiagramWindowPanel
{

	public static class BufferedImageDiagramCanvas extends JComponent implements DiagramSurface
	{
		public BufferedImageDiagramCanvas(Zoom p0)
		{
		}
		public void repaint()
		{
		}
	}
}
