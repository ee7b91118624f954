package com.jidesoft.scale;

import java.awt.Dimension;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE ScaleArea: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ScaleArea<T> extends JComponent
{
	public ScaleArea()
	{
	}
	public String getResourceString(String p0)
	{
		return null;
	}
	public ScaleModel<T> getScaleModel()
	{
		return null;
	}
	public List<Period> getVisiblePeriods()
	{
		return null;
	}
	public void setVisiblePeriods(List<Period> p0)
	{
	}
	public Period getSmallestVisiblePeriod()
	{
		return null;
	}
	public void setPeriodConverter(Period p0, PeriodConverter<T> p1)
	{
	}
	public void addPopupMenuCustomizer(ScaleAreaPopupMenuCustomizer p0)
	{
	}
	public void setTableCellRenderer(TableCellRenderer p0)
	{
	}
	public void setPreferredPeriodSize(Dimension p0)
	{
	}
	public int getX(T p0)
	{
		return 0;
	}
}
