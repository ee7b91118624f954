package com.quadalin.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's HiDPIScaleUtilities: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The stand-in's UI scale is always 100%.
 */
public class HiDPIScaleUtilities
{
	/**
	 * @return the size at the UI scale (100%): the size itself
	 */
	public static int scaleUI(int size)
	{
		return size;
	}
	/**
	 * @param maxScale the host's limit for scaling the icon's image (not needed at 100%)
	 * @return the icon drawn at size x size pixels (the icon itself if it has that size), or null for null
	 */
	public static Icon getNonScaledIcon(Icon icon, int size, double maxScale)
	{
		if (icon == null || icon.getIconWidth() == size && icon.getIconHeight() == size)
		{
			return icon;
		}
		return new Icon()
		{
			@Override
			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				Graphics2D g2 = (Graphics2D) g.create();
				g2.translate(x, y);
				g2.scale((double) size / icon.getIconWidth(), (double) size / icon.getIconHeight());
				icon.paintIcon(c, g2, 0, 0);
				g2.dispose();
			}
			@Override
			public int getIconWidth()
			{
				return size;
			}
			@Override
			public int getIconHeight()
			{
				return size;
			}
		};
	}
}
