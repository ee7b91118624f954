package com.quadalin.magicdraw.ui;

import com.quadalin.magicdraw.core.Project;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the host tool's SelectionProviderSetter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The selection of a project's active diagram window, one per project.
 */
public class SelectionProviderSetter
{
	private static final Map<Project, SelectionProviderSetter> INSTANCES = new WeakHashMap<>();
	private SelectionProvider.Selection selection;

	public static synchronized SelectionProviderSetter getInstance(Project project)
	{
		return INSTANCES.computeIfAbsent(project, p -> new SelectionProviderSetter());
	}
	public void setSelection(SelectionProvider.Selection selection)
	{
		this.selection = selection;
	}
	/**
	 * Host access: the selection last set.
	 */
	public SelectionProvider.Selection getSelection()
	{
		return selection;
	}
}
