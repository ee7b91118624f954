package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Stand-in for JIDE TablePopupMenuInstaller: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * On a popup trigger over the table, selects the row under the mouse (if not selected), lets every customizer fill
 * a new menu and shows it if it is not empty.
 */
public class TablePopupMenuInstaller
{
	private final List<TablePopupMenuCustomizer> customizers = new ArrayList<>();

	public TablePopupMenuInstaller(JTable table)
	{
		table.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				showPopup(table, e);
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				showPopup(table, e);
			}
		});
	}

	public void addTablePopupMenuCustomizer(TablePopupMenuCustomizer customizer)
	{
		customizers.add(customizer);
	}

	private void showPopup(JTable table, MouseEvent e)
	{
		if (!e.isPopupTrigger())
		{
			return;
		}
		int row = table.rowAtPoint(e.getPoint());
		int column = table.columnAtPoint(e.getPoint());
		if (row >= 0 && !table.isRowSelected(row))
		{
			table.setRowSelectionInterval(row, row);
		}
		JPopupMenu popup = new JPopupMenu();
		for (TablePopupMenuCustomizer customizer : customizers)
		{
			customizer.customizePopupMenu(table, popup, row, column);
		}
		if (popup.getComponentCount() > 0)
		{
			popup.show(table, e.getX(), e.getY());
		}
	}
}
