package com.jidesoft.scale;

/**
 * Stand-in for JIDE Period: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A unit of a scale (a day, a month, ...); a {@link ScaleModel} knows how to measure and align it.
 */
public class Period
{
}
