package com.quadalin.magicdraw.legend.ui.panel;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.actions.MenuCreatorFactory;
import com.quadalin.magicdraw.legend.ui.actions.HideMoveLegendActionManager;
import com.quadalin.magicdraw.legend.ui.panel.builder.HorizontalBorderlessMultiBuilder;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Stand-in for the host tool's MultiLegendPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * An item per legend; an item's popup menu (getComponentPopupMenu) offers the action manager's actions for its legend.
 */
public class MultiLegendPanel extends JPanel
{
	private final HorizontalBorderlessMultiBuilder builder;
	private final Map<Class, PropertyChangeListener> listened = new HashMap<>();
	private HideMoveLegendActionManager actionManager;
	private int legendWidth;

	public MultiLegendPanel(HorizontalBorderlessMultiBuilder builder)
	{
		super(builder.createLayout());
		this.builder = builder;
	}
	public void setActionManager(HideMoveLegendActionManager actionManager)
	{
		this.actionManager = actionManager;
	}
	/** Shows the legends; onLegendChange gets the PropertyChangeEvents of the shown legend elements. */
	public void updatePanel(Iterable<Class> legends, Consumer<Object> onLegendChange)
	{
		listened.forEach(Class::removePropertyChangeListener);
		listened.clear();
		removeAll();
		for (Class legend : legends)
		{
			JComponent item = builder.createItem(legend);
			item.setComponentPopupMenu(actionManager == null ? null : createPopupMenu(legend));
			add(item);
			listened.put(legend, onLegendChange::accept);
			legend.addPropertyChangeListener(listened.get(legend));
		}
		updateSize();
	}
	private JPopupMenu createPopupMenu(Class legend)
	{
		ActionsManager manager = new ActionsManager();
		manager.addCategory(new ActionsCategory());
		manager.getCategories().get(0).addActions(actionManager.getActions(legend));
		return MenuCreatorFactory.getMenuCreator().createPopupMenu(manager);
	}
	public void setLegendWidth(int legendWidth)
	{
		this.legendWidth = legendWidth;
	}
	/** Sets the preferred size: the items wrapped into rows of the legend width (if set). */
	public void updateSize()
	{
		setPreferredSize(null);
		int x = 0;
		int rows = 1;
		for (Component item : getComponents())
		{
			int width = item.getPreferredSize().width;
			rows += x > 0 && x + width > legendWidth ? 1 : 0;
			x = x > 0 && x + width > legendWidth ? width : x + width;
		}
		if (legendWidth > 0)
		{
			setPreferredSize(new Dimension(legendWidth, rows * getPreferredSize().height));
		}
		revalidate();
		repaint();
	}
}
