package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.ui.ResizableIcon;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's Icons: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Icons
{
	public static final ResizableIcon COLLAPSETREENODE = null;
	public static final ResizableIcon DELETE_MENU = null;
	public static final ResizableIcon DELETE_SYMBOL_MENU = null;
	public static final ResizableIcon DOWN = null;
	public static final ResizableIcon EXPANDED_ICON = null;
	public static final ResizableIcon EXPANDTREENODE = null;
	public static final ResizableIcon FILTER_WITH_OPTIONS = null;
	public static final ResizableIcon LEFT = null;
	public static final ResizableIcon NEXT_DIAGRAM = null;
	public static final ResizableIcon PREVIOUS_DIAGRAM = null;
	public static final ResizableIcon REFRESH = null;
	public static final ResizableIcon RIGHT = null;
	public static final ResizableIcon SUPPRESSED_ICON = null;
	public static final ResizableIcon UP = null;
	public static Icon getIconFor(BaseElement p0)
	{
		return null;
	}
}
