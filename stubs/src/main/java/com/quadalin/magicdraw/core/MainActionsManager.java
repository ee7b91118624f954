package com.quadalin.magicdraw.core;

/**
 * Stand-in for the host tool's MainActionsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MainActionsManager
{
	private final ActionsExecuter executer = new ActionsExecuter();

	public ActionsExecuter getActionsExecuter()
	{
		return executer;
	}
}
