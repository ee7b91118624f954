package com.quadalin.magicdraw.actions;

/**
 * Stand-in for the host tool's DiagramContextAMConfigurator: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface DiagramContextAMConfigurator
{
}
