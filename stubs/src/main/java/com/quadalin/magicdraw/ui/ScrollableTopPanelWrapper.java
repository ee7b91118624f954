package com.quadalin.magicdraw.ui;

import javax.swing.JRootPane;
import javax.swing.JScrollPane;

/**
 * Stand-in for the host tool's ScrollableTopPanelWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A top panel wrapper of a view that scrolls in a scroll pane and paints on a canvas.
 */
public class ScrollableTopPanelWrapper extends TopPanelWrapper
{
	private final CanvasProvider canvasProvider;
	private final JScrollPane scrollPane;

	public ScrollableTopPanelWrapper(JRootPane rootPane, CanvasProvider canvasProvider, JScrollPane scrollPane)
	{
		super(rootPane);
		this.canvasProvider = canvasProvider;
		this.scrollPane = scrollPane;
	}
	public CanvasProvider getCanvasProvider()
	{
		return canvasProvider;
	}
	public JScrollPane getScrollPane()
	{
		return scrollPane;
	}
}
