package com.quadalin.magicdraw.core.options;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host tool's EnvironmentOptions: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The option groups by ID; "GENERAL" and "DIAGRAM" always exist.
 */
public class EnvironmentOptions
{
	private final Map<String, AbstractPropertyOptionsGroup> groups = new LinkedHashMap<>();
	private final GeneralOptions general = new GeneralOptions();
	private final DiagramOptions diagram = new DiagramOptions();

	public EnvironmentOptions()
	{
		addGroup(general);
		addGroup(diagram);
	}
	/** Adds the group and sets its default values. */
	public void addGroup(AbstractPropertyOptionsGroup group)
	{
		groups.put(group.getID(), group);
		group.setDefaultValues();
	}
	public AbstractPropertyOptionsGroup getGroup(String id)
	{
		return groups.get(id);
	}
	public DiagramOptions getDiagramOptions()
	{
		return diagram;
	}
	public GeneralOptions getGeneralOptions()
	{
		return general;
	}
}
