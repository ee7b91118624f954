package com.quadalin.magicdraw.magicreport.ui.bean;

/**
 * Stand-in for the host tool's PackageSelectionBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PackageSelectionBean
{
	public PackageSelectionBean()
	{
	}
	public void setPackageIds(String[] p0)
	{
	}
	public void setShowOnlyPackageElement(Boolean p0)
	{
	}
}
