package com.quadalin.magicdraw.magicreport.ui.bean;

/**
 * Stand-in for the host tool's ReportBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ReportBean
{
	public void setSelectedPackage(PackageSelectionBean p0)
	{
	}
}
