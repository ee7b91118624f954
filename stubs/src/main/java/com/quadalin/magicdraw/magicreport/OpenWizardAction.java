package com.quadalin.magicdraw.magicreport;

import com.quadalin.magicdraw.magicreport.ui.ReportWizard;
import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.awt.Window;

/**
 * Stand-in for the host tool's OpenWizardAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class OpenWizardAction
{
	/** @return a new (not yet visible) report wizard with the template selected */
	public Window openWizard(TemplateBean template)
	{
		ReportWizard wizard = new ReportWizard(null, false);
		wizard.getManagementPanel().setSelectedTemplate(template);
		return wizard;
	}
}
