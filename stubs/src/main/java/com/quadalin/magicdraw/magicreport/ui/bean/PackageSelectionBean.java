package com.quadalin.magicdraw.magicreport.ui.bean;

/**
 * Stand-in for the host tool's PackageSelectionBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The IDs of the elements a report is about.
 */
public class PackageSelectionBean
{
	private String[] packageIds = {};
	private Boolean showOnlyPackageElement = Boolean.TRUE;

	public PackageSelectionBean()
	{
	}
	public void setPackageIds(String[] packageIds)
	{
		this.packageIds = packageIds;
	}
	public String[] getPackageIds()
	{
		return packageIds;
	}
	public void setShowOnlyPackageElement(Boolean showOnlyPackageElement)
	{
		this.showOnlyPackageElement = showOnlyPackageElement;
	}
	public Boolean getShowOnlyPackageElement()
	{
		return showOnlyPackageElement;
	}
}
