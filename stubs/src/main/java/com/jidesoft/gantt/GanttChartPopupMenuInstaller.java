package com.jidesoft.gantt;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE GanttChartPopupMenuInstaller: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * On the popup trigger on the chart, builds a popup menu through the customizers (in order) and shows it if not empty.
 */
public class GanttChartPopupMenuInstaller
{
	private final List<GanttChartPopupMenuCustomizer> customizers = new ArrayList<>();

	public GanttChartPopupMenuInstaller(GanttChart<?, ?> chart)
	{
		chart.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				showPopup(chart, e);
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				showPopup(chart, e);
			}
		});
	}

	public void addGanttChartPopupMenuCustomizer(GanttChartPopupMenuCustomizer customizer)
	{
		customizers.add(customizer);
	}

	private <T, S extends GanttEntry<T>> void showPopup(GanttChart<T, S> chart, MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			JPopupMenu popup = new JPopupMenu();
			for (GanttChartPopupMenuCustomizer customizer : customizers)
			{
				customizer.customizePopupMenu(chart, popup, chart.rowAtPoint(e.getPoint()), e.getPoint());
			}
			if (popup.getComponentCount() > 0)
			{
				popup.show(chart, e.getX(), e.getY());
			}
		}
	}
}
