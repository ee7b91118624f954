package com.quadalin.uml2.ext.jmi.smartlistener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's SmartListenerConfig: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The properties to listen to, each optionally with a config for the elements it owns (e.g. "appliedStereotypeInstance",
 * then "slot", then "value"). Equal when the same properties and nested configs are listened to.
 */
public class SmartListenerConfig
{
	/** Property name -> nested config (null: the property only). */
	final Map<String, SmartListenerConfig> properties = new LinkedHashMap<>();

	public SmartListenerConfig()
	{
	}
	/** Listens to the property; returns this. */
	public SmartListenerConfig listenTo(String property)
	{
		properties.putIfAbsent(property, null);
		return this;
	}
	/** Listens to the property and, with nested, to the elements it owns; returns this. */
	public SmartListenerConfig listenTo(String property, SmartListenerConfig nested)
	{
		properties.put(property, nested);
		return this;
	}
	/** Listens to the property; returns the new config for the elements it owns. */
	public SmartListenerConfig listenToNested(String property)
	{
		SmartListenerConfig nested = new SmartListenerConfig();
		properties.put(property, nested);
		return nested;
	}
	@Override
	public boolean equals(Object o)
	{
		return o instanceof SmartListenerConfig && properties.equals(((SmartListenerConfig) o).properties);
	}
	@Override
	public int hashCode()
	{
		return properties.hashCode();
	}
}
