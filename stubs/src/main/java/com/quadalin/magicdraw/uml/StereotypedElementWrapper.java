package com.quadalin.magicdraw.uml;

import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * Stand-in for the host tool's StereotypedElementWrapper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class StereotypedElementWrapper extends ModelElementWrapper
{
	public Stereotype getStereotype()
	{
		return null;
	}
}
