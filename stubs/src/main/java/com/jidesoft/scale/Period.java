package com.jidesoft.scale;

/**
 * Stand-in for JIDE Period: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Period
{
}
