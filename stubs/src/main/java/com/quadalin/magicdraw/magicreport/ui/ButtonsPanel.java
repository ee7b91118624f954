package com.quadalin.magicdraw.magicreport.ui;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's ButtonsPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ButtonsPanel extends JPanel
{
	public AbstractButton getButtonFromCommand(String p0)
	{
		return null;
	}
}
