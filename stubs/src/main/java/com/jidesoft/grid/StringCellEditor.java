package com.jidesoft.grid;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Stand-in for JIDE StringCellEditor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Edits a cell as text in a text field.
 */
public class StringCellEditor extends DefaultCellEditor
{
	public StringCellEditor()
	{
		super(new JTextField());
	}
}
