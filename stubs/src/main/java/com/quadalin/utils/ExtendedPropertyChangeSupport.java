package com.quadalin.utils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's ExtendedPropertyChangeSupport: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ExtendedPropertyChangeSupport
{
	/** Fires the event to (a copy of) the listeners. */
	public static void firePropertyChange(Object source, List<PropertyChangeListener> listeners, String property,
		Object oldValue, Object newValue)
	{
		PropertyChangeEvent event = new PropertyChangeEvent(source, property, oldValue, newValue);
		for (PropertyChangeListener l : new ArrayList<>(listeners))
		{
			l.propertyChange(event);
		}
	}
}
