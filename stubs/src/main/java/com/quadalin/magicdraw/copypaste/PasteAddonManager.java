package com.quadalin.magicdraw.copypaste;

/**
 * Stand-in for the host tool's PasteAddonManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PasteAddonManager
{
	public static PasteAddonManager getInstance()
	{
		return null;
	}
	public void registerAddon(PasteAddon p0)
	{
	}
}
