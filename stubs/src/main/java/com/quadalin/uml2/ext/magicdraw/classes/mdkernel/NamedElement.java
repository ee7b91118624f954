package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's NamedElement: not the real class, only what the Gantt Chart Diagram plug-in,
 * its example client and the other stand-ins use.
 */
public interface NamedElement extends Element
{
	String getName();
	/** Fires "name". */
	void setName(String name);
}
