package com.quadalin.magicdraw.properties.ui.jideui;

import com.quadalin.magicdraw.properties.PropertyManager;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's JIDEPropertyPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class JIDEPropertyPanel extends JPanel
{
	public JIDEPropertyPanel(PropertyManager p0)
	{
	}
	public PropertyManager getManager()
	{
		return null;
	}
}
