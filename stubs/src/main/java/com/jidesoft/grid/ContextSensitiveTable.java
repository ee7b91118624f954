package com.jidesoft.grid;

import com.jidesoft.converter.ConverterContext;

/**
 * Stand-in for JIDE ContextSensitiveTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ContextSensitiveTable extends JideTable
{
	/**
	 * @return the context to convert the cell's value to text; this stand-in has no per-cell contexts, so it is
	 * always the default one
	 */
	public ConverterContext getConverterContextAt(int row, int column)
	{
		return ConverterContext.DEFAULT_CONTEXT;
	}
}
