package com.quadalin.magicdraw.ui.diagrams.activation;

/**
 * Stand-in for the host tool's BuildEnabledEntity: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface BuildEnabledEntity
{
}
