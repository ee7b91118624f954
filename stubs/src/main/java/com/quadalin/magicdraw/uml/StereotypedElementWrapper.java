package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl.StereotypeImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * Stand-in for the host tool's StereotypedElementWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An element of the stereotype's metaclass, with the stereotype applied.
 */
public class StereotypedElementWrapper extends ModelElementWrapper
{
	private final Stereotype stereotype;

	public StereotypedElementWrapper(Stereotype stereotype)
	{
		super(((StereotypeImpl) stereotype).getMetaclass());
		this.stereotype = stereotype;
	}
	public Stereotype getStereotype()
	{
		return stereotype;
	}
}
