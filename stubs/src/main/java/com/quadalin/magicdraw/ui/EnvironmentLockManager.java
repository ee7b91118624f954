package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's EnvironmentLockManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class EnvironmentLockManager
{
	public static void addUpdatableComponent(Updatable p0)
	{
	}
}
