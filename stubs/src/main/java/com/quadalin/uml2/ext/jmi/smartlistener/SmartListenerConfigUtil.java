package com.quadalin.uml2.ext.jmi.smartlistener;

import java.util.Collection;

/**
 * Stand-in for the host tool's SmartListenerConfigUtil: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SmartListenerConfigUtil
{
	/** Whether both hold equal configs, in any order. */
	public static boolean equal(Collection<SmartListenerConfig> first, Collection<SmartListenerConfig> second)
	{
		return first.size() == second.size() && first.containsAll(second) && second.containsAll(first);
	}
}
