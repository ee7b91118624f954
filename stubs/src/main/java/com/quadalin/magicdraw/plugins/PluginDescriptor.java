package com.quadalin.magicdraw.plugins;

/**
 * Stand-in for the host tool's PluginDescriptor: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PluginDescriptor
{
	private final String id;
	private final String name;

	public PluginDescriptor(String id, String name)
	{
		this.id = id;
		this.name = name;
	}
	public String getID()
	{
		return id;
	}
	public String getName()
	{
		return name;
	}
}
