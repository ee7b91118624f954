package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's Plugin: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class Plugin
{
	public Plugin()
	{
	}
	public abstract void init();
	public abstract boolean close();
	public abstract boolean isSupported();
	public PluginDescriptor getDescriptor()
	{
		return null;
	}
}
