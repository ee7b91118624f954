package com.quadalin.magicdraw.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's EnvironmentLockManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps the components to update when the environment (options, locks) changes.
 */
public class EnvironmentLockManager
{
	private static final List<Updatable> COMPONENTS = new CopyOnWriteArrayList<>();

	public static void addUpdatableComponent(Updatable component)
	{
		COMPONENTS.add(component);
	}
	/** Host side: the environment changed; calls update on every component added. */
	public static void update(boolean mainMenuActivated)
	{
		COMPONENTS.forEach(c -> c.update(mainMenuActivated));
	}
}
