package com.quadalin.magicdraw.icons;

import com.quadalin.ui.ResizableIcon;
import java.net.URL;

/**
 * Stand-in for the host tool's IconsFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class IconsFactory
{
	public static ResizableIcon getNotScaledIcon(URL p0)
	{
		return null;
	}
}
