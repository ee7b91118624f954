package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's PluginDescriptor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PluginDescriptor
{
}
