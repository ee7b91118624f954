package com.quadalin.utils;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Stand-in for the host tool's ExtendedPropertyChangeSupport: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ExtendedPropertyChangeSupport
{
	public static void firePropertyChange(Object p0, List<PropertyChangeListener> p1, String p2, Object p3, Object p4)
	{
	}
}
