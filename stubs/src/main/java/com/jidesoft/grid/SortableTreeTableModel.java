package com.jidesoft.grid;

/**
 * Stand-in for JIDE SortableTreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Only looked for in a model chain (to decide whether a tree table is sortable); the stand-ins never build one,
 * so tree tables are never sortable here.
 */
public class SortableTreeTableModel<T>
{
}
