package com.quadalin.magicdraw.ui;

import javax.swing.JRootPane;
import javax.swing.JScrollPane;

/**
 * Stand-in for the host tool's ScrollableTopPanelWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ScrollableTopPanelWrapper extends TopPanelWrapper
{
	public ScrollableTopPanelWrapper(JRootPane p0, CanvasProvider p1, JScrollPane p2)
	{
	}
}
