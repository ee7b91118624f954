package com.quadalin.magicdraw.magicreport;

import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.awt.Window;

/**
 * Stand-in for the host tool's OpenWizardAction: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class OpenWizardAction
{
	public Window openWizard(TemplateBean p0)
	{
		return null;
	}
}
