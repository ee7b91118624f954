package com.quadalin.magicdraw.magicreport.ui;

import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's ManagementPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ManagementPanel extends JPanel
{
	public void setSelectedTemplate(TemplateBean p0)
	{
	}
	public TemplateBean getSelectedTemplate()
	{
		return null;
	}
}
