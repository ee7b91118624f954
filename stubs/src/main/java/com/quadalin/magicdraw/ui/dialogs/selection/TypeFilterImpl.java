package com.quadalin.magicdraw.ui.dialogs.selection;

import com.quadalin.magicdraw.uml.BaseElement;
import java.util.Collection;

/**
 * Stand-in for the host tool's TypeFilterImpl: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TypeFilterImpl implements TypeFilter
{
	public TypeFilterImpl(Collection p0, Collection p1)
	{
	}
	public boolean accept(BaseElement p0, boolean p1)
	{
		return false;
	}
}
