package com.quadalin.magicdraw.magicreport.helper;

import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host tool's TemplateHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The host's report templates, kept in memory.
 */
public class TemplateHelper
{
	private static final List<TemplateBean> TEMPLATES = new ArrayList<>();

	/** @return a copy of the template list (of TemplateBean) */
	public static List listTemplates()
	{
		return new ArrayList<>(TEMPLATES);
	}
	/** Host side. */
	public static void addTemplate(TemplateBean template)
	{
		TEMPLATES.add(template);
	}
	/** Stores the template (adds it if new). */
	public static void saveTemplate(TemplateBean template) throws IOException
	{
		if (!TEMPLATES.contains(template))
		{
			TEMPLATES.add(template);
		}
	}
}
