package com.jidesoft.grid;

import com.jidesoft.converter.ConverterContext;

/**
 * Stand-in for JIDE ContextSensitiveTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ContextSensitiveTable extends JideTable
{
	public ConverterContext getConverterContextAt(int p0, int p1)
	{
		return null;
	}
}
