/*
 * Report dialog opened on a single template, with its page navigation cut down. It removes the
 * back, next and cancel buttons, puts a Wizard button first and cancel last, selects the given
 * template and its report, enables generate and saves the template right away. The Wizard button
 * opens the full report wizard for the same template and then disposes this dialog. gotoPage lets
 * only one fixed page through.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.magicreport.MagicReportIntegration;
import com.quadalin.magicdraw.magicreport.helper.TemplateHelper;
import com.quadalin.magicdraw.magicreport.resources.ResourceManager;
import com.quadalin.magicdraw.magicreport.ui.ButtonsPanel;
import com.quadalin.magicdraw.magicreport.ui.ReportWizard;
import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JButton;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class ReportTemplateWizard extends ReportWizard
{
	/**
	 * The only page gotoPage passes on to the superclass; requests for any other page are ignored.
	 */
	private static int wizardPage = 3;
	private TemplateBean template;

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public ReportTemplateWizard(Frame frame, TemplateBean template)
	{
		super(frame, true);

		this.template = template;
		setUpWizard();
	}

	private void setUpWizard()
	{
		setTitle(GanttChartResources.getStringFor("REPORT_WIZARD_TITLE", new String[] { template.getCategory(), template.getName() }));

		JButton wizardButton = new JButton("Wizard");
		wizardButton.setText("Wizard");
		wizardButton.addActionListener(new OpenWizardAction(this));

		ButtonsPanel panel = getButtonPanel();

		// Fetched before the removals so the same cancel button can be re-added at the end of the
		// row.
		JButton cancelButton = (JButton) panel.getButtonFromCommand("CANCEL_COMMAND");

		panel.remove(panel.getButtonFromCommand("BACK_COMMAND"));
		panel.remove(panel.getButtonFromCommand("NEXT_COMMAND"));
		panel.remove(panel.getButtonFromCommand("CANCEL_COMMAND"));

		// Index 0 puts the Wizard button before the remaining buttons, such as generate.
		panel.add(wizardButton, 0);
		panel.add(cancelButton);

		getManagementPanel().setSelectedTemplate(template);
		// Copies the given template's selected report onto the template the management panel now
		// holds.
		getManagementPanel().getSelectedTemplate().setSelectedReport(template.getSelectedReport());

		panel.getButtonFromCommand("generate").setEnabled(true);

		// A failed save is reported as an error in the GUI log, and construction continues.
		try
		{
			TemplateHelper.saveTemplate(template);
		}
		catch (IOException ex)
		{
			Application.getInstance().getGUILog().showError(ResourceManager.getString("ERROR_UPDATE_TEMPLATE"), ex);
		}
	}

	@Override
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void gotoPage(int page)
	{
		if (page == wizardPage)
		{
			super.gotoPage(page);
		}
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public static int getWizardPage()
	{
		return wizardPage;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public TemplateBean getTemplate()
	{
		return template;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	private static class OpenWizardAction extends AbstractAction
	{
		private ReportTemplateWizard wizard;

		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public OpenWizardAction(ReportTemplateWizard dialog)
		{
			wizard = dialog;
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The full wizard is opened and shown first, while this dialog still supplies the
			// template, and only then is this dialog disposed.
			MagicReportIntegration.getOpenWizardAction().openWizard(wizard.getTemplate()).setVisible(true);

			wizard.dispose();
		}
	}
}
