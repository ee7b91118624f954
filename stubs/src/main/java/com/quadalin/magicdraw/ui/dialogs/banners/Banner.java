package com.quadalin.magicdraw.ui.dialogs.banners;

import javax.swing.JPanel;

/**
 * Stand-in for the host tool's Banner: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Banner extends JPanel
{
}
