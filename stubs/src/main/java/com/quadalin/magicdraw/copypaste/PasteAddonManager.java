package com.quadalin.magicdraw.copypaste;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host tool's PasteAddonManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PasteAddonManager
{
	private static final PasteAddonManager INSTANCE = new PasteAddonManager();
	private final List<PasteAddon> addons = new CopyOnWriteArrayList<>();

	public static PasteAddonManager getInstance()
	{
		return INSTANCE;
	}
	/** Registers an addon run after each paste. */
	public void registerAddon(PasteAddon addon)
	{
		addons.add(addon);
	}
	List<PasteAddon> getAddons()
	{
		return addons;
	}
}
