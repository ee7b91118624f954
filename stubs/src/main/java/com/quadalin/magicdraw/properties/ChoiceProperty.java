package com.quadalin.magicdraw.properties;

import java.util.List;

/**
 * Stand-in for the host tool's ChoiceProperty: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A value with its list of choices.
 */
public class ChoiceProperty extends Property
{
	private final List<String> choices;

	public ChoiceProperty(String id, Object value, List<String> choices)
	{
		super(id, value);
		this.choices = choices;
	}
	public List<String> getChoices()
	{
		return choices;
	}
}
