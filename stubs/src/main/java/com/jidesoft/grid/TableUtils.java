package com.jidesoft.grid;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE TableUtils: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TableUtils
{
	/**
	 * Sets every column's width to the widest of its header and its rendered cells.
	 */
	public static void autoResizeAllColumns(JTable table)
	{
		for (int c = 0; c < table.getColumnCount(); c++)
		{
			TableColumn column = table.getColumnModel().getColumn(c);
			TableCellRenderer header = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
					: table.getTableHeader().getDefaultRenderer();
			Component headerComponent = header.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, c);
			int width = headerComponent.getPreferredSize().width;
			for (int r = 0; r < table.getRowCount(); r++)
			{
				width = Math.max(width, table.prepareRenderer(table.getCellRenderer(r, c), r, c).getPreferredSize().width);
			}
			width += table.getIntercellSpacing().width + 2;
			column.setPreferredWidth(width);
			column.setWidth(width);
		}
	}
}
