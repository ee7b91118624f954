package com.quadalin.uml2.ext.jmi.smartlistener;

/**
 * Stand-in for the host tool's SmartListenerConfig: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SmartListenerConfig
{
	public SmartListenerConfig()
	{
	}
	public SmartListenerConfig listenTo(String p0)
	{
		return null;
	}
	public SmartListenerConfig listenTo(String p0, SmartListenerConfig p1)
	{
		return null;
	}
	public SmartListenerConfig listenToNested(String p0)
	{
		return null;
	}
}
