package com.jidesoft.grid;

import com.jidesoft.swing.StyledLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE StyledTableCellRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StyledTableCellRenderer extends StyledLabel implements TableCellRenderer
{
	public StyledTableCellRenderer()
	{
	}
	protected void customizeStyledLabel(JTable p0, Object p1, boolean p2, boolean p3, int p4, int p5)
	{
	}
	protected void setValue(Object p0)
	{
	}
	public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		return this;
	}
}
