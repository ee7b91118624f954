package com.quadalin.magicdraw.help;

/**
 * Stand-in for the host tool's HelpService: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Shows nothing: remembers the help ID last asked for.
 */
public class HelpService
{
	private static final HelpService INSTANCE = new HelpService();
	private String lastHelpId;

	public static HelpService getInstance()
	{
		return INSTANCE;
	}
	public void showHelp(String helpId)
	{
		lastHelpId = helpId;
	}
	/** Host side: the help ID last shown, or null. */
	public String getLastHelpId()
	{
		return lastHelpId;
	}
}
