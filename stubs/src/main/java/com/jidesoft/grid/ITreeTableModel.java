package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE ITreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface ITreeTableModel<T> extends TableModel
{
	default Object getRoot()
	{
		return null;
	}
	default Row getRowAt(int p0)
	{
		return null;
	}
}
