package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's DiagramTopPanelWrapperPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Holds a diagram view in the centre with the diagram's top panel and notification panel above it.
 */
public class DiagramTopPanelWrapperPanel extends JPanel
{
	private final JPanel diagramTopPanel = new JPanel(new BorderLayout());
	private final NotificationPanel notificationPanel = new NotificationPanel();

	public DiagramTopPanelWrapperPanel(JComponent view)
	{
		super(new BorderLayout());
		JPanel north = new JPanel(new BorderLayout());
		north.add(diagramTopPanel, BorderLayout.NORTH);
		north.add(notificationPanel, BorderLayout.SOUTH);
		add(north, BorderLayout.NORTH);
		add(view, BorderLayout.CENTER);
	}
	public JPanel getDiagramTopPanel()
	{
		return diagramTopPanel;
	}
	public NotificationPanel getDiagramNotificationPanel()
	{
		return notificationPanel;
	}
}
