package com.quadalin.magicdraw.magicreport.ui.bean;

/**
 * Stand-in for the host tool's ReportBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The settings of a report: the packages to report on.
 */
public class ReportBean
{
	private PackageSelectionBean selectedPackage;

	public void setSelectedPackage(PackageSelectionBean selection)
	{
		selectedPackage = selection;
	}
	public PackageSelectionBean getSelectedPackage()
	{
		return selectedPackage;
	}
}
