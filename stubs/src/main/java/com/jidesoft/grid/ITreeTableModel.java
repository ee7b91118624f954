package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE ITreeTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A table model whose rows are the visible rows of a tree.
 */
public interface ITreeTableModel<T> extends TableModel
{
	/**
	 * @return the invisible root row
	 */
	Object getRoot();

	/**
	 * @return the row shown at the index, null if there is none
	 */
	Row getRowAt(int row);
}
