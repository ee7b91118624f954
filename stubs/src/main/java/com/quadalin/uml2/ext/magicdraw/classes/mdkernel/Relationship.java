package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

import java.util.List;

/**
 * Stand-in for the host tool's Relationship: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface Relationship extends Element
{
	/** Host-side model access: the related elements, source first, then target. */
	List<Element> getRelatedElement();
}
