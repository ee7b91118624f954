package com.jidesoft.grid;

import java.util.function.Predicate;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE IFilterableTableModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A table model that shows only the rows of another model accepted by its filter.
 */
public interface IFilterableTableModel extends TableModel
{
	/**
	 * Sets the filter: a row is accepted when the filter accepts the value of one of its searched columns.
	 *
	 * @param cellFilter the test of a cell value, null to show all rows
	 */
	void setFilter(Predicate<Object> cellFilter);
}
