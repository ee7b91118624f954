package com.quadalin.magicdraw.resources;

import java.util.Map;

/**
 * Stand-in for the host tool's DialogResource: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host's dialog strings the plug-in asks for; the key itself for others.
 */
public class DialogResource
{
	private static final Map<String, String> STRINGS = Map.of("HIDE", "Hide", "LEFT", "Move Left", "RIGHT", "Move Right",
		"REFRESH", "Refresh", "READ-ONLY", "Read-only", "SELECT_OWNER", "Select Owner",
		"INCORRECT_NUMBER_FORMAT_ERR", "Incorrect number format");

	public static String getString(String key)
	{
		return STRINGS.getOrDefault(key, key);
	}
}
