package com.quadalin.magicdraw.ui.dialogs.banners;

import java.awt.BorderLayout;
import java.awt.Font;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's Banner: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The top of a dialog: a bold title, a text and an icon.
 */
public class Banner extends JPanel
{
	public Banner(String title, String text, Icon icon)
	{
		super(new BorderLayout());
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
		add(titleLabel, BorderLayout.NORTH);
		add(new JLabel(text), BorderLayout.CENTER);
		add(new JLabel(icon), BorderLayout.EAST);
	}
}
