package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's DiagramTopPanelWrapperPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DiagramTopPanelWrapperPanel extends JPanel
{
	public DiagramTopPanelWrapperPanel(JComponent p0)
	{
	}
	public JPanel getDiagramTopPanel()
	{
		return null;
	}
	public NotificationPanel getDiagramNotificationPanel()
	{
		return null;
	}
}
