package com.quadalin.magicdraw.magicreport;

/**
 * Stand-in for the host tool's MagicReportIntegration: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class MagicReportIntegration
{
	private static final OpenWizardAction OPEN_WIZARD = new OpenWizardAction();

	public static OpenWizardAction getOpenWizardAction()
	{
		return OPEN_WIZARD;
	}
}
