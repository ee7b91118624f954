package com.jidesoft.grid;

import java.awt.Color;

/**
 * Stand-in for JIDE CellStyle: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CellStyle
{
	public CellStyle()
	{
	}
	public void setFontStyle(int p0)
	{
	}
	public void setForeground(Color p0)
	{
	}
}
