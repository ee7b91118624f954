package com.jidesoft.grid;

import com.jidesoft.swing.StyledLabel;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE StyledTableCellRenderer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Renders a cell with a StyledLabel: table font and colours, the value's text, then the subclass's customizing.
 */
public class StyledTableCellRenderer extends StyledLabel implements TableCellRenderer
{
	public StyledTableCellRenderer()
	{
		setOpaque(true);
	}

	/**
	 * Lets a subclass adapt the label after the default settings (text, colours, font) are made.
	 */
	protected void customizeStyledLabel(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
	}

	/**
	 * Shows the value's text (empty for null).
	 */
	protected void setValue(Object value)
	{
		setText(value == null ? "" : value.toString());
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		clearStyleRanges();
		setFont(table.getFont());
		setIcon(null);
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1));
		setValue(value);
		customizeStyledLabel(table, value, isSelected, hasFocus, row, column);
		return this;
	}
}
