package com.quadalin.magicdraw.ui;

import javax.swing.JPanel;

/**
 * Stand-in for the host tool's TopPanelWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TopPanelWrapper extends JPanel
{
}
