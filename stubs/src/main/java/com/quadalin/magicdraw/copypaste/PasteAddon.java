package com.quadalin.magicdraw.copypaste;

/**
 * Stand-in for the host tool's PasteAddon: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface PasteAddon
{
	void run(CopyPasteManager p0) throws Exception;
}
