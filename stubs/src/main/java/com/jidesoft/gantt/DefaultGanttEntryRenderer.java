package com.jidesoft.gantt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE DefaultGanttEntryRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A plain bar over the whole component, its completion shown as a darker band from the left; darker when selected.
 */
public class DefaultGanttEntryRenderer extends JPanel implements GanttEntryRenderer
{
	private static final Color BAR = new Color(0x8CB4E6);
	private static final Color DONE = new Color(0x3C6EB4);

	private GanttEntry<?> entry;
	private boolean selected;

	public DefaultGanttEntryRenderer()
	{
		setOpaque(false);
	}

	public Component getGanttEntryRendererComponent(GanttChart<?, ?> chart, GanttEntry<?> entry, boolean selected, boolean hasFocus, int row,
			int column, Insets insets)
	{
		this.entry = entry;
		this.selected = selected;
		setToolTipText(null);
		return this;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		int w = getWidth() - 1;
		int h = getHeight() - 1;
		g.setColor(selected ? BAR.darker() : BAR);
		g.fillRect(0, 0, w, h);
		g.setColor(DONE);
		g.fillRect(0, h / 3, (int) (w * entry.getCompletion()), h - 2 * (h / 3));
		g.setColor(DONE.darker());
		g.drawRect(0, 0, w, h);
	}
}
