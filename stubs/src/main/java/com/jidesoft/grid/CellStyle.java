package com.jidesoft.grid;

import java.awt.Color;
import java.awt.Component;

/**
 * Stand-in for JIDE CellStyle: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A font style and a foreground for a cell, applied by the table to the cell's renderer component.
 */
public class CellStyle
{
	private int fontStyle = -1;
	private Color foreground;

	public CellStyle()
	{
	}

	/**
	 * @param fontStyle a java.awt.Font style (PLAIN, BOLD, ITALIC), -1 to keep the renderer's font
	 */
	public void setFontStyle(int fontStyle)
	{
		this.fontStyle = fontStyle;
	}

	public void setForeground(Color foreground)
	{
		this.foreground = foreground;
	}

	/**
	 * Applies the style to a renderer component; the foreground only when the cell is not selected.
	 */
	public void applyTo(Component component, boolean selected)
	{
		if (fontStyle != -1)
		{
			component.setFont(component.getFont().deriveFont(fontStyle));
		}
		if (foreground != null && !selected)
		{
			component.setForeground(foreground);
		}
	}
}
