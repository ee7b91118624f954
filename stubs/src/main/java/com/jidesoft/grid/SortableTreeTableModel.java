package com.jidesoft.grid;

/**
 * Stand-in for JIDE SortableTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SortableTreeTableModel<T>
{
}
