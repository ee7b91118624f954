package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

/**
 * Stand-in for the host tool's LiteralSpecification: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A tag value holding a string, number, date...
 */
public interface LiteralSpecification extends Element
{
	/** Host side: the literal value. */
	Object getValue();
}
