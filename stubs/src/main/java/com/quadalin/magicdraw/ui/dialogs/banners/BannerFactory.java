package com.quadalin.magicdraw.ui.dialogs.banners;

import com.quadalin.ui.DescriptionPanel;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's BannerFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BannerFactory
{
	public static Banner createBanner(String p0, String p1, Icon p2)
	{
		return null;
	}
	public static void setBanner(Banner p0, DescriptionPanel p1)
	{
	}
}
