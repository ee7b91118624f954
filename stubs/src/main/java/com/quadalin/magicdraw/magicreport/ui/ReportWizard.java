package com.quadalin.magicdraw.magicreport.ui;

import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.awt.BorderLayout;
import java.awt.Frame;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Stand-in for the host tool's ReportWizard: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A plain wizard dialog: a page label, the management panel and the buttons (Back/Next change the page, Generate
 * and Cancel close it). The stand-in generates no document: Generate remembers the template (getLastGenerated).
 */
public class ReportWizard extends JDialog
{
	private static TemplateBean lastGenerated;
	private final JLabel pageLabel = new JLabel();
	private final ManagementPanel managementPanel = new ManagementPanel();
	private final ButtonsPanel buttonsPanel;
	private int page;

	public ReportWizard(Frame owner, boolean modal)
	{
		super(owner, "Report Wizard", modal);
		buttonsPanel = new ButtonsPanel(e -> {
			switch (e.getActionCommand())
			{
				case "BACK_COMMAND" -> gotoPage(page - 1);
				case "NEXT_COMMAND" -> gotoPage(page + 1);
				case "generate" -> {
					lastGenerated = managementPanel.getSelectedTemplate();
					dispose();
				}
				default -> dispose();
			}
		});
		add(pageLabel, BorderLayout.NORTH);
		add(managementPanel);
		add(buttonsPanel, BorderLayout.SOUTH);
		pageLabel.setText("Step 1");
		pack();
	}
	/** Shows the page (from 0). */
	public void gotoPage(int page)
	{
		this.page = Math.max(0, page);
		pageLabel.setText("Step " + (this.page + 1));
	}
	/** Host side. */
	public int getPage()
	{
		return page;
	}
	public ButtonsPanel getButtonPanel()
	{
		return buttonsPanel;
	}
	public ManagementPanel getManagementPanel()
	{
		return managementPanel;
	}
	/** Host side: the template of the report generated last, or null. */
	public static TemplateBean getLastGenerated()
	{
		return lastGenerated;
	}
}
