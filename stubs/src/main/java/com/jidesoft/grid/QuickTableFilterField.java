package com.jidesoft.grid;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE QuickTableFilterField: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class QuickTableFilterField extends JPanel
{
	public QuickTableFilterField(TableModel p0)
	{
	}
	protected IFilterableTableModel createFilterableTableModel(TableModel p0)
	{
		return null;
	}
	protected boolean shouldColumnBeIncluded(int p0)
	{
		return false;
	}
	public TableModel getDisplayTableModel()
	{
		return null;
	}
	public void setTableModel(TableModel p0)
	{
	}
	public void setObjectConverterManagerEnabled(boolean p0)
	{
	}
	public void setIcon(Icon p0)
	{
	}
	public JTextField getTextField()
	{
		return null;
	}
	public AbstractButton getButton()
	{
		return null;
	}
}
