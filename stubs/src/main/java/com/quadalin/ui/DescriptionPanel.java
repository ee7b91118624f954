package com.quadalin.ui;

import javax.swing.JPanel;

/**
 * Stand-in for the host tool's DescriptionPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DescriptionPanel extends JPanel
{
}
