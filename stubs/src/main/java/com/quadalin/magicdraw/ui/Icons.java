package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.ui.ResizableIcon;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Stand-in for the host tool's Icons: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The icons are 16x16 placeholders showing the first letter of their name, since the tool's art is not here.
 */
public class Icons
{
	public static final ResizableIcon COLLAPSETREENODE = placeholder("COLLAPSETREENODE");
	public static final ResizableIcon DELETE_MENU = placeholder("DELETE_MENU");
	public static final ResizableIcon DELETE_SYMBOL_MENU = placeholder("DELETE_SYMBOL_MENU");
	public static final ResizableIcon DOWN = placeholder("DOWN");
	public static final ResizableIcon EXPANDED_ICON = placeholder("EXPANDED_ICON");
	public static final ResizableIcon EXPANDTREENODE = placeholder("EXPANDTREENODE");
	public static final ResizableIcon FILTER_WITH_OPTIONS = placeholder("FILTER_WITH_OPTIONS");
	public static final ResizableIcon LEFT = placeholder("LEFT");
	public static final ResizableIcon NEXT_DIAGRAM = placeholder("NEXT_DIAGRAM");
	public static final ResizableIcon PREVIOUS_DIAGRAM = placeholder("PREVIOUS_DIAGRAM");
	public static final ResizableIcon REFRESH = placeholder("REFRESH");
	public static final ResizableIcon RIGHT = placeholder("RIGHT");
	public static final ResizableIcon SUPPRESSED_ICON = placeholder("SUPPRESSED_ICON");
	public static final ResizableIcon UP = placeholder("UP");
	private static final ResizableIcon ELEMENT = placeholder("ELEMENT");

	/** @return the (placeholder) icon of the element */
	public static Icon getIconFor(BaseElement element)
	{
		return ELEMENT;
	}
	/** Host side: a new 16x16 icon with the description, showing its first letter. */
	public static ResizableIcon placeholder(String description)
	{
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.DARK_GRAY);
		graphics.drawString(description.substring(0, 1), 4, 13);
		graphics.dispose();
		return new ImageResizableIcon(image, description);
	}

	/** Host side: an image icon usable as a ResizableIcon. */
	public static class ImageResizableIcon extends ImageIcon implements ResizableIcon
	{
		public ImageResizableIcon(Image image, String description)
		{
			super(image, description);
		}
	}
}
