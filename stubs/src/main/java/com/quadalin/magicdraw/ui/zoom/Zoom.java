package com.quadalin.magicdraw.ui.zoom;

import com.quadalin.awt.ZoomObject;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import java.awt.Point;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's Zoom: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class Zoom
{
	public Zoom()
	{
	}
	public ZoomObject getZoomObject()
	{
		return null;
	}
	public boolean zoomFromTo(float p0, float p1, Point p2)
	{
		return false;
	}
	protected DiagramPresentationElement getDiagram()
	{
		return null;
	}
	public JComponent getZoomComponent()
	{
		return null;
	}
	protected ZoomObject createZoomObject()
	{
		return null;
	}
	public boolean getZoomToSelectionFlag()
	{
		return false;
	}
	public void fitToWindow(boolean p0)
	{
	}
	public void zoomIn()
	{
	}
	public void zoomOut()
	{
	}
}
