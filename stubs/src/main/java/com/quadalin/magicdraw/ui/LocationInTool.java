package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's LocationInTool: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public enum LocationInTool
{
	diagram;
}
