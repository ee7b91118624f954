package com.quadalin.ui;

import javax.swing.Icon;

/**
 * Stand-in for the host tool's ResizableIcon: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ResizableIcon extends Icon
{
}
