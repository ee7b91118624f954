package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE TableModelWrapperUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TableModelWrapperUtils
{
	/**
	 * @return the first model of the class found by unwrapping the filter models from the given one, null if none
	 */
	public static TableModel getActualTableModel(TableModel model, Class<?> type)
	{
		while (model != null && !type.isInstance(model))
		{
			model = model instanceof FilterableTableModel ? ((FilterableTableModel) model).getActualModel() : null;
		}
		return model;
	}
}
