package com.quadalin.magicdraw.core;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's ProjectRepository: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The project's model store: its model listeners hear every model event of the project first (cache validators,
 * smart listeners).
 */
public class ProjectRepository
{
	private final List<PropertyChangeListener> modelListeners = new CopyOnWriteArrayList<>();

	/** Host side: the (modifiable) listeners of all the project's model events. */
	public List<PropertyChangeListener> getModelListeners()
	{
		return modelListeners;
	}
}
