package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's Updatable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Updatable
{
	void update(boolean mainMenuActivated);
}
