package com.quadalin.magicdraw.ui;

/**
 * Stand-in for the host tool's ProjectDiagramWindowsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps the "paint diagram windows through a buffer image" flag of a project.
 */
public class ProjectDiagramWindowsManager
{
	private boolean useBufferDiagramImage;

	public boolean isUseBufferDiagramImage()
	{
		return useBufferDiagramImage;
	}
	public void setUseBufferDiagramImage(boolean useBufferDiagramImage)
	{
		this.useBufferDiagramImage = useBufferDiagramImage;
	}
}
