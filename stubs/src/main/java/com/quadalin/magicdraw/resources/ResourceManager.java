package com.quadalin.magicdraw.resources;

import java.util.*;

/**
 * Stand-in for the host tool's ResourceManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ResourceManager
{
	/** The key's string in the named resource bundle, loaded with the class loader; the key itself if missing. */
	public static String getStringFor(String key, String bundleName, ClassLoader classLoader)
	{
		try
		{
			return ResourceBundle.getBundle(bundleName, Locale.getDefault(), classLoader).getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
}
