package com.jidesoft.scale;

import com.jidesoft.gantt.GanttChart;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE ResizePeriodsPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Adds the items "zoomIn" and "zoomOut" (component names) that make the chart's periods wider or narrower.
 */
public class ResizePeriodsPopupMenuCustomizer implements ScaleAreaPopupMenuCustomizer
{
	private final GanttChart<?, ?> chart;

	public ResizePeriodsPopupMenuCustomizer(GanttChart<?, ?> chart)
	{
		this.chart = chart;
	}

	public void customizePopup(JPopupMenu popup, ScaleArea area, Period period, Object value)
	{
		if (popup.getComponentCount() > 0)
		{
			popup.addSeparator();
		}
		popup.add(createItem(area, "zoomIn", chart::zoomInPeriods));
		popup.add(createItem(area, "zoomOut", chart::zoomOutPeriods));
	}

	private static JMenuItem createItem(ScaleArea area, String name, Runnable action)
	{
		JMenuItem item = new JMenuItem(area.getResourceString("ScaleArea." + name));
		item.setName(name);
		item.addActionListener(e -> action.run());
		return item;
	}
}
