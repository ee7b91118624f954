package com.quadalin.magicdraw.magicreport.ui;

import com.quadalin.magicdraw.magicreport.ui.bean.PackageSelectionBean;
import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import java.awt.BorderLayout;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Stand-in for the host tool's ManagementPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Shows the selected template and the package selection of its selected report.
 */
public class ManagementPanel extends JPanel
{
	private final JTextArea text = new JTextArea(6, 40);
	private TemplateBean template;

	public ManagementPanel()
	{
		super(new BorderLayout());
		text.setEditable(false);
		add(text);
	}
	public void setSelectedTemplate(TemplateBean template)
	{
		this.template = template;
		PackageSelectionBean packages = template.getSelectedReport() == null ? null : template.getSelectedReport().getSelectedPackage();
		text.setText("Template: " + template.getName() + "\nCategory: " + template.getCategory() + "\nDescription: " + template.getDescription()
			+ "\nPackages: " + (packages == null ? "" : String.join(", ", packages.getPackageIds())));
	}
	public TemplateBean getSelectedTemplate()
	{
		return template;
	}
}
