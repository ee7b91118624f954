package com.quadalin.magicdraw.ui.notification;

import javax.swing.JPanel;

/**
 * Stand-in for the host tool's NotificationPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class NotificationPanel extends JPanel
{
}
