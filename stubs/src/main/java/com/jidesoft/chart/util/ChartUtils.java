package com.jidesoft.chart.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Stand-in for JIDE ChartUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ChartUtils
{
	/**
	 * Paints the component into a new image of its size; a component without a size is first sized to its
	 * preferred size and laid out.
	 */
	public static BufferedImage createImage(Component component)
	{
		if (component.getWidth() <= 0 || component.getHeight() <= 0)
		{
			component.setSize(component.getPreferredSize());
			layout(component);
		}
		BufferedImage image = new BufferedImage(Math.max(1, component.getWidth()), Math.max(1, component.getHeight()), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		component.paint(g);
		g.dispose();
		return image;
	}

	private static void layout(Component component)
	{
		if (component instanceof Container)
		{
			((Container) component).doLayout();
			for (Component child : ((Container) component).getComponents())
			{
				layout(child);
			}
		}
	}
}
