package com.quadalin.magicdraw.core.diagram;

/**
 * Stand-in for the host tool's UsedElementPolicy: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public enum UsedElementPolicy
{
	/** Only the elements the diagram stores. */
	PERSISTENT,
	/** All the elements the diagram shows (host query). */
	ALL;
}
