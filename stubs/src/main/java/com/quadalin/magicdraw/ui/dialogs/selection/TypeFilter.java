package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;

/**
 * Stand-in for the host tool's TypeFilter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Decides which elements an element selection dialog shows or lets select.
 */
public interface TypeFilter
{
	boolean accept(BaseElement element, boolean strict);
}
