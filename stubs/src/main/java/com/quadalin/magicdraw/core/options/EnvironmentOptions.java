package com.quadalin.magicdraw.core.options;

/**
 * Stand-in for the host tool's EnvironmentOptions: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class EnvironmentOptions
{
	public void addGroup(AbstractPropertyOptionsGroup p0)
	{
	}
	public AbstractPropertyOptionsGroup getGroup(String p0)
	{
		return null;
	}
	public DiagramOptions getDiagramOptions()
	{
		return null;
	}
	public GeneralOptions getGeneralOptions()
	{
		return null;
	}
}
