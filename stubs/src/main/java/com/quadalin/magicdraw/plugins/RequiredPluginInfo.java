package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's RequiredPluginInfo: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Only passed around by the plug-in.
 */
public class RequiredPluginInfo
{
}
