package com.quadalin.magicdraw.magicreport.ui.bean;

import com.quadalin.ui.ResizableIcon;

/**
 * Stand-in for the host tool's TemplateBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TemplateBean
{
	public String getName()
	{
		return null;
	}
	public String getCategory()
	{
		return null;
	}
	public String getDescription()
	{
		return null;
	}
	public ResizableIcon getIcon()
	{
		return null;
	}
	public ReportBean getDefaultReport()
	{
		return null;
	}
	public ReportBean getSelectedReport()
	{
		return null;
	}
	public void setSelectedReport(ReportBean p0)
	{
	}
}
