package com.jidesoft.scale;

/**
 * Stand-in for JIDE PeriodConverter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PeriodConverter<T>
{
}
