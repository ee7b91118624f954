package com.quadalin.magicdraw.adornment;

import java.awt.Color;

/**
 * Stand-in for the host tool's Adornment: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * How an adorned element is painted.
 */
public interface Adornment
{
	Color getFillColor();
}
