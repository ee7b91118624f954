package com.quadalin.magicdraw.magicreport.ui;

import java.awt.Frame;
import javax.swing.JDialog;

/**
 * Stand-in for the host tool's ReportWizard: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ReportWizard extends JDialog
{
	public ReportWizard(Frame p0, boolean p1)
	{
	}
	public void gotoPage(int p0)
	{
	}
	public ButtonsPanel getButtonPanel()
	{
		return null;
	}
	public ManagementPanel getManagementPanel()
	{
		return null;
	}
}
