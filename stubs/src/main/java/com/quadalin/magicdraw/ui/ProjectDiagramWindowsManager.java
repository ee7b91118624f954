package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's ProjectDiagramWindowsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ProjectDiagramWindowsManager
{
	public boolean isUseBufferDiagramImage()
	{
		return false;
	}
	public void setUseBufferDiagramImage(boolean p0)
	{
	}
}
