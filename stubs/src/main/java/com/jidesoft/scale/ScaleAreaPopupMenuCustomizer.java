package com.jidesoft.scale;

import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE ScaleAreaPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Adds items to (or changes) the popup menu a right click on a {@link ScaleArea} builds.
 */
public interface ScaleAreaPopupMenuCustomizer
{
	/**
	 * @param period the period of the clicked tier (null below the tiers)
	 * @param value  the value at the clicked x
	 */
	void customizePopup(JPopupMenu popup, ScaleArea area, Period period, Object value);
}
