package com.quadalin.ui;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Stand-in for the host tool's BrowseFileField: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BrowseFileField extends JPanel
{
	public JTextField getTextField()
	{
		return null;
	}
}
