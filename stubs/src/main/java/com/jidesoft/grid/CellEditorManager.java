package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;
import javax.swing.CellEditor;

/**
 * Stand-in for JIDE CellEditorManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps an editor factory per value class; the {@link TreeTable} edits a cell with the editor registered for
 * the cell's class.
 */
public class CellEditorManager
{
	private static final Map<Class<?>, CellEditorFactory> FACTORIES = new HashMap<>();

	public static void registerEditor(Class<?> type, CellEditorFactory factory)
	{
		FACTORIES.put(type, factory);
	}

	/**
	 * @return a new editor from the factory registered for the class or its nearest superclass, null if none
	 */
	public static CellEditor getEditor(Class<?> type)
	{
		for (Class<?> c = type; c != null; c = c.getSuperclass())
		{
			CellEditorFactory factory = FACTORIES.get(c);
			if (factory != null)
			{
				return factory.create();
			}
		}
		return null;
	}
}
