package com.quadalin.magicdraw.adornment;

import java.awt.Color;

/**
 * Stand-in for the host tool's Adornment: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Adornment
{
	default Color getFillColor()
	{
		return null;
	}
}
