package com.quadalin.actions;

/**
 * Stand-in for the host tool's AMConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface AMConfigurator
{
	void configure(ActionsManager p0);
	int getPriority();
}
