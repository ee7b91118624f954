package com.quadalin.magicdraw.legend.ui.panel.builder;

import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stand-in for the host tool's HorizontalBorderlessMultiBuilder: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Builds a multi-legend panel as a left-aligned row of borderless labelled items.
 */
public class HorizontalBorderlessMultiBuilder
{
	public HorizontalBorderlessMultiBuilder()
	{
	}
	/** Host side: the panel layout. */
	public LayoutManager createLayout()
	{
		return new FlowLayout(FlowLayout.LEADING, 0, 0);
	}
	/** Host side: the item showing a legend (its icon and name). */
	public JComponent createItem(Class legend)
	{
		JLabel item = new JLabel(legend.getName(), Icons.getIconFor(legend), JLabel.LEADING);
		item.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 8));
		return item;
	}
}
