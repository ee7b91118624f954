package com.quadalin.magicdraw.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Stand-in for the host tool's WrappingFlowLayout: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A FlowLayout whose preferred size counts the rows it wraps into at the container's width.
 */
public class WrappingFlowLayout extends FlowLayout
{
	public WrappingFlowLayout(int align, int hgap, int vgap)
	{
		super(align, hgap, vgap);
	}
	@Override
	public Dimension preferredLayoutSize(Container target)
	{
		synchronized (target.getTreeLock())
		{
			Insets insets = target.getInsets();
			int extra = insets.left + insets.right + getHgap() * 2;
			int maxWidth = target.getWidth() > 0 ? target.getWidth() - extra : Integer.MAX_VALUE;
			int width = 0;
			int height = 0;
			int rowWidth = 0;
			int rowHeight = 0;
			for (Component component : target.getComponents())
			{
				if (component.isVisible())
				{
					Dimension size = component.getPreferredSize();
					if (rowWidth > 0 && rowWidth + getHgap() + size.width > maxWidth)
					{
						width = Math.max(width, rowWidth);
						height += rowHeight + getVgap();
						rowWidth = 0;
						rowHeight = 0;
					}
					rowWidth += (rowWidth > 0 ? getHgap() : 0) + size.width;
					rowHeight = Math.max(rowHeight, size.height);
				}
			}
			width = Math.max(width, rowWidth);
			height += rowHeight;
			return new Dimension(width + extra, height + insets.top + insets.bottom + getVgap() * 2);
		}
	}
}
