package com.quadalin.magicdraw.ui.dialogs.banners;

import com.quadalin.ui.DescriptionPanel;
import java.awt.BorderLayout;
import javax.swing.Icon;

/**
 * Stand-in for the host tool's BannerFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class BannerFactory
{
	public static Banner createBanner(String title, String text, Icon icon)
	{
		return new Banner(title, text, icon);
	}
	/**
	 * Shows the banner (alone) in the dialog's description panel.
	 */
	public static void setBanner(Banner banner, DescriptionPanel descriptionPanel)
	{
		descriptionPanel.removeAll();
		descriptionPanel.add(banner, BorderLayout.CENTER);
		descriptionPanel.revalidate();
	}
}
