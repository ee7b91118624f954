package com.quadalin.runtime;

/**
 * Stand-in for the host tool's RuntimeEnvironment: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class RuntimeEnvironment
{
	private static final RuntimeEnvironment RUNTIME = new RuntimeEnvironment();

	public static RuntimeEnvironment getRuntime()
	{
		return RUNTIME;
	}
	public boolean isMacOS()
	{
		return System.getProperty("os.name").toLowerCase().contains("mac");
	}
}
