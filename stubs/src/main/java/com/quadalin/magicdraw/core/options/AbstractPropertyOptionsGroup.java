package com.quadalin.magicdraw.core.options;

import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's AbstractPropertyOptionsGroup: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A named group of environment options (properties), found by its ID in EnvironmentOptions.
 */
public abstract class AbstractPropertyOptionsGroup
{
	private final String id;
	private final String name;
	private final PropertyManager properties = new PropertyManager();

	/**
	 * @param flag not used by the stand-in
	 */
	public AbstractPropertyOptionsGroup(String id, String name, boolean flag)
	{
		this.id = id;
		this.name = name;
	}
	public String getID()
	{
		return id;
	}
	public Icon getGroupIcon()
	{
		return null;
	}
	public String getName()
	{
		return name != null ? name : id;
	}
	/** Adds the default properties; called when the group is added. */
	public void setDefaultValues()
	{
	}
	public void addInvisibleProperty(Property property)
	{
		properties.addProperty(property);
	}
	public Property getProperty(String id)
	{
		return properties.getProperty(id);
	}
}
