package com.quadalin.magicdraw.magicreport.ui.bean;

import com.quadalin.ui.ResizableIcon;

/**
 * Stand-in for the host tool's TemplateBean: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A report template: name, category, description, icon, its default report and the report selected for generation.
 */
public class TemplateBean
{
	private final String name;
	private final String category;
	private final String description;
	private final ResizableIcon icon;
	private final ReportBean defaultReport = new ReportBean();
	private ReportBean selectedReport;

	/** Host side. */
	public TemplateBean(String name, String category, String description, ResizableIcon icon)
	{
		this.name = name;
		this.category = category;
		this.description = description;
		this.icon = icon;
	}
	public String getName()
	{
		return name;
	}
	public String getCategory()
	{
		return category;
	}
	public String getDescription()
	{
		return description;
	}
	public ResizableIcon getIcon()
	{
		return icon;
	}
	public ReportBean getDefaultReport()
	{
		return defaultReport;
	}
	public ReportBean getSelectedReport()
	{
		return selectedReport;
	}
	public void setSelectedReport(ReportBean report)
	{
		selectedReport = report;
	}
}
