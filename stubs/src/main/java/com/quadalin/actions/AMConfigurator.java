package com.quadalin.actions;

/**
 * Stand-in for the host tool's AMConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Configures an ActionsManager; configurators of higher priority are applied first.
 */
public interface AMConfigurator
{
	void configure(ActionsManager manager);
	int getPriority();
}
