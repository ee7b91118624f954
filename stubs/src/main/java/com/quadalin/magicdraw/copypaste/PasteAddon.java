package com.quadalin.magicdraw.copypaste;

/**
 * Stand-in for the host tool's PasteAddon: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public interface PasteAddon
{
	/** Adjusts the copies of a paste (see CopyPasteManager.getOld/getClone). */
	void run(CopyPasteManager manager) throws Exception;
}
