package com.quadalin.awt;

/**
 * Stand-in for the host tool's ZoomObject: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ZoomObject
{
	public ZoomObject(int p0, float p1, float p2, float p3)
	{
	}
	public float getZoomFactor()
	{
		return 0;
	}
}
