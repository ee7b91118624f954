package com.quadalin.runtime;

/**
 * Stand-in for the host tool's RuntimeEnvironment: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class RuntimeEnvironment
{
	public static RuntimeEnvironment getRuntime()
	{
		return null;
	}
	public boolean isMacOS()
	{
		return false;
	}
}
