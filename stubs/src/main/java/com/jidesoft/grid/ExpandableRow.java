package com.jidesoft.grid;

/**
 * Stand-in for JIDE ExpandableRow: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ExpandableRow extends Row, Expandable
{
}
