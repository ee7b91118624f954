package com.quadalin.magicdraw.ui;

import javax.swing.JPanel;
import javax.swing.JRootPane;

/**
 * Stand-in for the host tool's TopPanelWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A panel standing for the diagram's top area; it wraps the root pane decorating the diagram view.
 */
public class TopPanelWrapper extends JPanel
{
	private final JRootPane wrappedRootPane;

	public TopPanelWrapper(JRootPane wrappedRootPane)
	{
		this.wrappedRootPane = wrappedRootPane;
	}
	public JRootPane getWrappedRootPane()
	{
		return wrappedRootPane;
	}
}
