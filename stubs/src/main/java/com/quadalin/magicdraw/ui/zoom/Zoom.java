package com.quadalin.magicdraw.ui.zoom;

import com.quadalin.awt.ZoomObject;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import java.awt.Point;
import javax.swing.JComponent;

/**
 * Stand-in for the host tool's Zoom: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The zoom of a diagram window: its factor lives in a ZoomObject; a change is kept in the diagram's zoom too.
 */
public abstract class Zoom
{
	private ZoomObject zoomObject;

	public Zoom()
	{
	}
	/**
	 * @return the zoom object, made by createZoomObject on first use
	 */
	public ZoomObject getZoomObject()
	{
		if (zoomObject == null)
		{
			zoomObject = createZoomObject();
		}
		return zoomObject;
	}
	/**
	 * Sets the factor to {@code toFactor} limited to the zoom object's range.
	 * @param point the point to keep in place (not used by the stand-in)
	 * @return whether the factor differs from {@code fromFactor} (0 re-applies the current factor)
	 */
	public boolean zoomFromTo(float fromFactor, float toFactor, Point point)
	{
		getZoomObject().setZoomFactor(toFactor);
		boolean changed = fromFactor != getZoomObject().getZoomFactor();
		if (changed && getDiagram() != null)
		{
			getDiagram().setZoom(getZoomObject().getZoomFactor());
		}
		return changed;
	}
	protected DiagramPresentationElement getDiagram()
	{
		return null;
	}
	public JComponent getZoomComponent()
	{
		return null;
	}
	/**
	 * @return base: 100%, step 0.25, from 25% to 400%
	 */
	protected ZoomObject createZoomObject()
	{
		return new ZoomObject(1, 0.25f, 0.25f, 4f);
	}
	public boolean getZoomToSelectionFlag()
	{
		return false;
	}
	/**
	 * Base: back to 100%.
	 */
	public void fitToWindow(boolean useMargins)
	{
		zoomFromTo(getZoomObject().getZoomFactor(), 1, null);
	}
	public void zoomIn()
	{
		float factor = getZoomObject().getZoomFactor();
		zoomFromTo(factor, factor + getZoomObject().getZoomStep(), null);
	}
	public void zoomOut()
	{
		float factor = getZoomObject().getZoomFactor();
		zoomFromTo(factor, factor - getZoomObject().getZoomStep(), null);
	}
}
