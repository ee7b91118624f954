package com.quadalin.magicdraw.help;

/**
 * Stand-in for the host tool's HelpService: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class HelpService
{
	public static HelpService getInstance()
	{
		return null;
	}
	public void showHelp(String p0)
	{
	}
}
