package com.jidesoft.grid;

/**
 * Stand-in for JIDE StyleModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A table model that gives a {@link CellStyle} per cell (row and column of this model).
 */
public interface StyleModel
{
	CellStyle getCellStyleAt(int row, int column);

	/**
	 * @return whether the table should apply the cell styles
	 */
	boolean isCellStyleOn();
}
