package com.quadalin.magicdraw.properties;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's PropertyManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Ordered properties, one per ID.
 */
public class PropertyManager
{
	private final List<Property> properties = new ArrayList<>();

	/** A deep copy: the same properties cloned, without listeners. */
	@Override
	public PropertyManager clone()
	{
		PropertyManager copy = new PropertyManager();
		properties.forEach(p -> copy.properties.add(p.clone()));
		return copy;
	}
	/** The properties in order (List of Property). */
	public List getProperties()
	{
		return properties;
	}
	public Property getProperty(String id)
	{
		for (Property p : properties)
		{
			if (p.getID().equals(id))
			{
				return p;
			}
		}
		return null;
	}
	/** Adds the property, replacing one with the same ID in place. */
	public void addProperty(Property property)
	{
		Property old = getProperty(property.getID());
		if (old != null)
		{
			properties.set(properties.indexOf(old), property);
		}
		else
		{
			properties.add(property);
		}
	}
}
