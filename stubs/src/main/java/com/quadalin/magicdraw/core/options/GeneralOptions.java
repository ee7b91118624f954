package com.quadalin.magicdraw.core.options;

import java.util.Locale;

/**
 * Stand-in for the host tool's GeneralOptions: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GeneralOptions extends AbstractPropertyOptionsGroup
{
	public GeneralOptions()
	{
		super("GENERAL", "General", false);
	}
	/** The default locale. */
	public Locale getLocale()
	{
		return Locale.getDefault();
	}
}
