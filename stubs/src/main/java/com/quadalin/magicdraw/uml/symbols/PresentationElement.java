package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.uml.BaseElement;
import java.util.UUID;

/**
 * Stand-in for the host tool's PresentationElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PresentationElement implements BaseElement
{
	private final String id = "_" + UUID.randomUUID();

	@Override
	public String getID()
	{
		return id;
	}
	@Override
	public boolean isEditable()
	{
		return true;
	}
}
