package com.quadalin.magicdraw.ui;

import java.awt.FlowLayout;

/**
 * Stand-in for the host tool's WrappingFlowLayout: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class WrappingFlowLayout extends FlowLayout
{
	public WrappingFlowLayout(int p0, int p1, int p2)
	{
	}
}
