package com.jidesoft.scale;

import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE ScaleAreaPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ScaleAreaPopupMenuCustomizer
{
	default void customizePopup(JPopupMenu p0, ScaleArea p1, Period p2, Object p3)
	{
	}
}
