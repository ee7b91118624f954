package com.jidesoft.grid;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

/**
 * Stand-in for JIDE JideTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A JTable that can keep its column widths when its columns are created again (structure change).
 */
public class JideTable extends JTable
{
	private DefaultTableColumnWidthKeeper widthKeeper;

	public JideTable()
	{
	}

	public void setTableColumnWidthKeeper(DefaultTableColumnWidthKeeper widthKeeper)
	{
		this.widthKeeper = widthKeeper;
	}

	@Override
	public void tableChanged(TableModelEvent e)
	{
		boolean structure = widthKeeper != null && e.getFirstRow() == TableModelEvent.HEADER_ROW;
		if (structure)
		{
			widthKeeper.saveWidths(this);
		}
		super.tableChanged(e);
		if (structure)
		{
			widthKeeper.restoreWidths(this);
		}
	}
}
