package com.quadalin.magicdraw.core;

/**
 * Stand-in for the host tool's GUILog: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GUILog
{
	public void showError(String p0)
	{
	}
	public void showError(String p0, Throwable p1)
	{
	}
}
