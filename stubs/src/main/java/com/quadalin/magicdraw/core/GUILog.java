package com.quadalin.magicdraw.core;

/**
 * Stand-in for the host tool's GUILog: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Prints errors to System.err and keeps the last one.
 */
public class GUILog
{
	private String lastError;

	public void showError(String message)
	{
		lastError = message;
		System.err.println(message);
	}
	public void showError(String message, Throwable error)
	{
		showError(message);
		error.printStackTrace();
	}
	/** Host side: the last error message shown, or null. */
	public String getLastError()
	{
		return lastError;
	}
}
