package com.quadalin.magicdraw.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's ActionsExecuter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * updateActionsState() runs the updaters the host UI registered (e.g. a toolbar refreshing its actions' state).
 */
public class ActionsExecuter
{
	private final List<Runnable> updaters = new CopyOnWriteArrayList<>();

	public void updateActionsState()
	{
		updaters.forEach(Runnable::run);
	}
	/** Host side: registers an updater of the main actions' state. */
	public void addStateUpdater(Runnable updater)
	{
		updaters.add(updater);
	}
}
