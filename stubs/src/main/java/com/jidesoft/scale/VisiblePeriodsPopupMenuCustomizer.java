package com.jidesoft.scale;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * Stand-in for JIDE VisiblePeriodsPopupMenuCustomizer: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Adds a check box item per period of the scale model to show or hide it (the last visible one stays).
 */
public class VisiblePeriodsPopupMenuCustomizer implements ScaleAreaPopupMenuCustomizer
{
	@SuppressWarnings("unchecked")
	public void customizePopup(JPopupMenu popup, ScaleArea area, Period period, Object value)
	{
		List<Period> visible = area.getVisiblePeriods();
		for (Object o : area.getScaleModel().getPeriods())
		{
			Period p = (Period) o;
			JCheckBoxMenuItem item = new JCheckBoxMenuItem(area.getPeriodConverter(p).getName(), visible.contains(p));
			item.setEnabled(visible.size() > 1 || !visible.contains(p));
			item.addActionListener(e ->
			{
				List<Period> periods = new ArrayList<>(visible);
				if (item.isSelected())
				{
					periods.add(p);
				}
				else
				{
					periods.remove(p);
				}
				area.setVisiblePeriods(periods);
			});
			popup.add(item);
		}
	}
}
