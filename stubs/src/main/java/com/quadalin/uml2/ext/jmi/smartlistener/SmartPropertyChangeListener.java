package com.quadalin.uml2.ext.jmi.smartlistener;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * Stand-in for the host tool's SmartPropertyChangeListener: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class SmartPropertyChangeListener
{
	public static SmartPropertyChangeListener createSmartPropertyListener(Element p0, PropertyChangeListener p1, SmartListenerConfig p2)
	{
		return null;
	}
	public static SmartPropertyChangeListener createSmartPropertyListener(Element p0, PropertyChangeListener p1, Collection<SmartListenerConfig> p2)
	{
		return null;
	}
	public void dispose()
	{
	}
}
