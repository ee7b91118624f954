package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE DefaultTableColumnWidthKeeper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps the column widths of a {@link JideTable} (by column identifier) while its columns are created again.
 */
public class DefaultTableColumnWidthKeeper
{
	private final Map<Object, Integer> widths = new HashMap<>();

	public DefaultTableColumnWidthKeeper()
	{
	}

	public void saveWidths(JTable table)
	{
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			TableColumn column = table.getColumnModel().getColumn(i);
			widths.put(column.getIdentifier(), column.getWidth());
		}
	}

	public void restoreWidths(JTable table)
	{
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			TableColumn column = table.getColumnModel().getColumn(i);
			Integer width = widths.get(column.getIdentifier());
			if (width != null)
			{
				column.setPreferredWidth(width);
				column.setWidth(width);
			}
		}
	}
}
