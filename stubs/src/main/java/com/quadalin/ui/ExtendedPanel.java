package com.quadalin.ui;

import java.awt.LayoutManager;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's ExtendedPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ExtendedPanel extends JPanel
{
	public ExtendedPanel()
	{
	}
	public ExtendedPanel(LayoutManager layout)
	{
		super(layout);
	}
}
