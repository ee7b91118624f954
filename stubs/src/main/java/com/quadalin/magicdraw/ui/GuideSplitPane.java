package com.quadalin.magicdraw.ui;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's GuideSplitPane: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GuideSplitPane extends JPanel
{
	public GuideSplitPane(JComponent p0, String p1, String p2, String p3, boolean p4)
	{
	}
	protected void onSuppress()
	{
	}
	protected void onExpand()
	{
	}
}
