package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's Plugin: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host sets the descriptor, then calls init().
 */
public abstract class Plugin
{
	private PluginDescriptor descriptor;

	public Plugin()
	{
	}
	public abstract void init();
	public abstract boolean close();
	public abstract boolean isSupported();
	public PluginDescriptor getDescriptor()
	{
		return descriptor;
	}
	/** Host side: the descriptor read from the plug-in's description. */
	public void setDescriptor(PluginDescriptor descriptor)
	{
		this.descriptor = descriptor;
	}
}
