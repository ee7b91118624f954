package com.jidesoft.gantt;

import com.jidesoft.plaf.GanttEntryRelationPainter;
import com.jidesoft.scale.ScaleArea;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * Stand-in for JIDE GanttChart: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class GanttChart<T, S extends GanttEntry<T>> extends JComponent
{
	public GanttChart(GanttModel<T, S> p0, ScaleArea<T> p1)
	{
	}
	public GanttModel<T, S> getModel()
	{
		return null;
	}
	public ScaleArea<T> getScaleArea()
	{
		return null;
	}
	public S getEntryAt(int p0)
	{
		return null;
	}
	public S getEntryAt(Point p0)
	{
		return null;
	}
	public int getIndexOf(S p0)
	{
		return 0;
	}
	public void scrollRowToVisible(int p0)
	{
	}
	public GanttEntryRelationPainter getRelationPainter(int p0)
	{
		return null;
	}
	public void setLabelEntryGap(int p0)
	{
	}
	public Rectangle getEntryRect(S p0, int p1)
	{
		return null;
	}
	public Rectangle getEntryRect(int p0)
	{
		return null;
	}
	public int rowAtPoint(Point p0)
	{
		return 0;
	}
	public int getSelectedRow()
	{
		return 0;
	}
	public int[] getSelectedRows()
	{
		return null;
	}
	public ListSelectionModel getSelectionModel()
	{
		return null;
	}
	public int getMinSelectionIndex()
	{
		return 0;
	}
	public int getMaxSelectionIndex()
	{
		return 0;
	}
	public void setSelectionInterval(int p0, int p1)
	{
	}
	public void clearSelection()
	{
	}
	public void setRowHeight(int p0)
	{
	}
	public Color getSelectionForeground()
	{
		return null;
	}
	public void setDefaultEntryRenderer(GanttEntryRenderer p0)
	{
	}
	public void setRelationPainter(int p0, GanttEntryRelationPainter p1)
	{
	}
	public boolean isEditable()
	{
		return false;
	}
	public void zoomInPeriods()
	{
	}
	public void zoomOutPeriods()
	{
	}
}
