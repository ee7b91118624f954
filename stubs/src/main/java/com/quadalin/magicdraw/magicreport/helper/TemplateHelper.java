package com.quadalin.magicdraw.magicreport.helper;

import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the host tool's TemplateHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class TemplateHelper
{
	public static List listTemplates()
	{
		return null;
	}
	public static void saveTemplate(TemplateBean p0) throws IOException
	{
	}
}
