package com.quadalin.uml2.ext.jmi.smartlistener;

import java.util.Collection;

/**
 * Stand-in for the host tool's SmartListenerConfigUtil: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SmartListenerConfigUtil
{
	public static boolean equal(Collection<SmartListenerConfig> p0, Collection<SmartListenerConfig> p1)
	{
		return false;
	}
}
