package com.quadalin.magicdraw.copypaste;

import com.quadalin.magicdraw.uml.BaseElement;
import java.util.List;

/**
 * Stand-in for the host tool's CopyPasteManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class CopyPasteManager
{
	public List<BaseElement> getOld()
	{
		return null;
	}
	public BaseElement getClone(BaseElement p0)
	{
		return null;
	}
}
