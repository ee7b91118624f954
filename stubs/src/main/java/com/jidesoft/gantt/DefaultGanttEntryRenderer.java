package com.jidesoft.gantt;

import java.awt.Component;
import java.awt.Insets;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE DefaultGanttEntryRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DefaultGanttEntryRenderer extends JPanel implements GanttEntryRenderer
{
	public DefaultGanttEntryRenderer()
	{
	}
	public Component getGanttEntryRendererComponent(GanttChart<?, ?> p0, GanttEntry<?> p1, boolean p2, boolean p3, int p4, int p5, Insets p6)
	{
		return null;
	}
}
