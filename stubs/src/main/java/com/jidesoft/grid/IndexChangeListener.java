package com.jidesoft.grid;

/**
 * Stand-in for JIDE IndexChangeListener: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface IndexChangeListener
{
	void indexChanged(IndexChangeEvent event);
}
