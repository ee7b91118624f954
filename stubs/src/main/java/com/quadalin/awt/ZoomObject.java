package com.quadalin.awt;

/**
 * Stand-in for the host tool's ZoomObject: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A zoom factor kept in [min, max], with a step.
 */
public class ZoomObject
{
	private float factor;
	private final float step;
	private final float min;
	private final float max;

	public ZoomObject(int factor, float step, float min, float max)
	{
		this.factor = factor;
		this.step = step;
		this.min = min;
		this.max = max;
	}
	public float getZoomFactor()
	{
		return factor;
	}
	/** Host side: sets the factor limited to [min, max]. @return whether it changed */
	public boolean setZoomFactor(float factor)
	{
		float old = this.factor;
		this.factor = Math.max(min, Math.min(max, factor));
		return old != this.factor;
	}
	public float getZoomStep()
	{
		return step;
	}
	public float getMinZoomFactor()
	{
		return min;
	}
	public float getMaxZoomFactor()
	{
		return max;
	}
}
