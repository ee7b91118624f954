package com.jidesoft.grid;

import java.awt.Component;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

/**
 * Stand-in for JIDE StringCellEditor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StringCellEditor extends DefaultCellEditor
{
	public StringCellEditor()
	{
		super(new javax.swing.JTextField());
	}
	public Component getTableCellEditorComponent(JTable p0, Object p1, boolean p2, int p3, int p4)
	{
		return null;
	}
}
