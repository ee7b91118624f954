package com.quadalin.utils;

/**
 * Stand-in for the host tool's Utilities: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class Utilities
{
	public static boolean isEqual(Object p0, Object p1)
	{
		return false;
	}
	public static void invokeAndWaitOnDispatcher(Runnable p0)
	{
	}
	public static void invokeOnDispatcherOrLater(Runnable p0)
	{
	}
}
