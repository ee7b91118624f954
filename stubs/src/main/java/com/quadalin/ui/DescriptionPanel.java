package com.quadalin.ui;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's DescriptionPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The top part of a dialog; holds its banner (BannerFactory.setBanner).
 */
public class DescriptionPanel extends JPanel
{
	public DescriptionPanel()
	{
		super(new BorderLayout());
	}
}
