/*
 * Builds a modal properties dialog for a Gantt chart, with a banner in the description area and a
 * properties panel filling the contents. The panel works on the manager returned by clone() on the
 * chart's property manager. Every property in it is set editable only when the diagram element is
 * editable, and otherwise the title gains a read-only marker.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.magicdraw.ui.dialogs.banners.BannerFactory;
import com.quadalin.ui.DescriptionPanel;
import com.quadalin.ui.SimpleBaseDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.util.List;

import javax.swing.JPanel;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartPropertiesDialog extends SimpleBaseDialog
{
	private GanttChartPropertiesPanel propertiesPanel;

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartPropertiesDialog(Window owner, GanttChart ganttChart)
	{
		// The title placeholder gets an empty string for an editable element and the bracketed
		// read-only text otherwise.
		super(owner, GanttChartResources.getStringFor("GANTTCHART_PROPERTIES_DLG_NAME", new String[]
		{ (ganttChart.getDiagramElement().isEditable() ? "" : '[' + DialogResource.getString("READ-ONLY") + ']') }), true, OK_CANCEL_LABELS, OK_CANCEL_ARMAP);

		DescriptionPanel descPanel = getDescriptionPanel();

		BannerFactory.setBanner(BannerFactory.createBanner(GanttChartResources.getString("GANTTCHART_PROPERTIES_DLG_BANNER_TITLE"),
				GanttChartResources.getString("GANTTCHART_PROPERTIES_DLG_BANNER_TEXT"),
				GanttChartUtils.getIconByString(GanttChartPropertiesDialog.class, "GANTTCHART_PROPERTIES_BANNER")), descPanel);

		JPanel mainPanel = getContents();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setPreferredSize(new Dimension(500, 450));

		PropertyManager manager = ganttChart.getOptionsAndPropertiesManager().getPropertyManager().clone();
		// The double cast through the raw List turns the untyped property list into List<Property>
		// without a check.
		for (Property property : (List<Property>) (List) manager.getProperties())
		{
			property.setEditable(ganttChart.getDiagramElement().isEditable());
		}

		propertiesPanel = new GanttChartPropertiesPanel(manager);
		mainPanel.add(propertiesPanel, BorderLayout.CENTER);

		addListeners();
		toScreenCenter();
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartPropertiesPanel getPropertiesPanel()
	{
		// Returns the panel built in the constructor, which edits the properties of the cloned
		// manager.
		return propertiesPanel;
	}
}
