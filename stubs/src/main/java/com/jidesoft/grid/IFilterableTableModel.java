package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE IFilterableTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface IFilterableTableModel extends TableModel
{
}
