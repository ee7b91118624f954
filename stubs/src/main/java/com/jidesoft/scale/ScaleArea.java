package com.jidesoft.scale;

import com.jidesoft.range.Range;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.ToolTipManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE ScaleArea: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The header above a Gantt chart: one tier of cells per visible period (the smallest at the bottom), each cell
 * labelled by the period's converter and painted by the table cell renderer. x = 0 is the start of the smallest
 * visible period containing the range's lower bound; one smallest period is {@link #setPreferredPeriodSize} wide.
 * Right click builds a popup menu through the customizers.
 */
public class ScaleArea<T> extends JComponent
{
	private static final Map<String, String> RESOURCES = Map.of("ScaleArea.Date.hour", "Hour", "ScaleArea.Date.dayOfMonth", "Day",
			"ScaleArea.Date.weekOfYear", "Week", "ScaleArea.Date.month", "Month", "ScaleArea.Date.quarter", "Quarter",
			"ScaleArea.Date.year", "Year", "ScaleArea.zoomIn", "Zoom In", "ScaleArea.zoomOut", "Zoom Out");

	private ScaleModel<T> scaleModel;
	private Range<T> range;
	private List<Period> visiblePeriods = Collections.emptyList();
	private final Map<Period, PeriodConverter<T>> converters = new HashMap<>();
	private final List<ScaleAreaPopupMenuCustomizer> customizers = new ArrayList<>();
	private TableCellRenderer renderer = new JTableHeader().getDefaultRenderer();
	private Dimension periodSize = new Dimension(70, 25);
	private final CellRendererPane rendererPane = new CellRendererPane();

	public ScaleArea()
	{
		add(rendererPane);
		ToolTipManager.sharedInstance().registerComponent(this);
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				showPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				showPopup(e);
			}
		});
	}

	/**
	 * @return the text for the key (period names, menu items); the key itself if unknown
	 */
	public String getResourceString(String key)
	{
		return RESOURCES.getOrDefault(key, key);
	}

	public ScaleModel<T> getScaleModel()
	{
		return scaleModel;
	}

	/**
	 * Sets the scale model; the two smallest periods become visible if none are.
	 */
	public void setScaleModel(ScaleModel<T> scaleModel)
	{
		this.scaleModel = scaleModel;
		if (visiblePeriods.isEmpty() && scaleModel != null)
		{
			setVisiblePeriods(scaleModel.getPeriods().subList(0, Math.min(2, scaleModel.getPeriods().size())));
		}
	}

	/**
	 * Sets the range of values to show (the chart passes its Gantt model's range).
	 */
	public void setRange(Range<T> range)
	{
		this.range = range;
		revalidate();
		repaint();
	}

	public List<Period> getVisiblePeriods()
	{
		return visiblePeriods;
	}

	/**
	 * Shows the periods (sorted as in the scale model) and fires "visiblePeriods".
	 */
	public void setVisiblePeriods(List<Period> periods)
	{
		List<Period> sorted = new ArrayList<>(periods);
		sorted.sort(Comparator.comparingInt(scaleModel.getPeriods()::indexOf));
		List<Period> old = visiblePeriods;
		visiblePeriods = Collections.unmodifiableList(sorted);
		firePropertyChange("visiblePeriods", old, visiblePeriods);
		revalidate();
		repaint();
	}

	public Period getSmallestVisiblePeriod()
	{
		return visiblePeriods.isEmpty() ? null : visiblePeriods.get(0);
	}

	public void setPeriodConverter(Period period, PeriodConverter<T> converter)
	{
		converters.put(period, converter);
		repaint();
	}

	public PeriodConverter<T> getPeriodConverter(Period period)
	{
		return converters.computeIfAbsent(period, p -> new PeriodConverter<>(String.valueOf(p)));
	}

	public void addPopupMenuCustomizer(ScaleAreaPopupMenuCustomizer customizer)
	{
		customizers.add(customizer);
	}

	public void setTableCellRenderer(TableCellRenderer renderer)
	{
		this.renderer = renderer;
		repaint();
	}

	/**
	 * @param size width of one smallest visible period, height of one tier; fires "preferredPeriodSize"
	 */
	public void setPreferredPeriodSize(Dimension size)
	{
		Dimension old = periodSize;
		periodSize = new Dimension(Math.max(1, size.width), size.height);
		firePropertyChange("preferredPeriodSize", old, periodSize);
		revalidate();
		repaint();
	}

	public Dimension getPreferredPeriodSize()
	{
		return new Dimension(periodSize);
	}

	/**
	 * @return the x of the value, 0 while there is no range
	 */
	public int getX(T value)
	{
		T start = getStart();
		return start == null ? 0 : (int) Math.round((scaleModel.getPosition(value) - scaleModel.getPosition(start))
				* (double) periodSize.width / scaleModel.getPeriodSize(getSmallestVisiblePeriod()));
	}

	/**
	 * @return the value at x, null while there is no range
	 */
	public T getValueAt(int x)
	{
		T start = getStart();
		return start == null ? null : scaleModel.getValueAt(scaleModel.getPosition(start)
				+ Math.round(x * (double) scaleModel.getPeriodSize(getSmallestVisiblePeriod()) / periodSize.width));
	}

	private T getStart()
	{
		return range == null || range.lower() == null || scaleModel == null || visiblePeriods.isEmpty() ? null
				: scaleModel.getPeriodStart(getSmallestVisiblePeriod(), range.lower());
	}

	@Override
	public Dimension getPreferredSize()
	{
		if (isPreferredSizeSet())
		{
			return super.getPreferredSize();
		}
		int width = getStart() == null || range.upper() == null ? 0 : getX(range.upper()) + periodSize.width;
		return new Dimension(width, visiblePeriods.size() * periodSize.height);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Rectangle clip = g.getClipBounds() != null ? g.getClipBounds() : new Rectangle(getSize());
		if (getStart() == null)
		{
			return;
		}
		int count = visiblePeriods.size();
		for (int i = 0; i < count; i++)
		{
			Period period = visiblePeriods.get(i);
			T value = scaleModel.getPeriodStart(period, getValueAt(clip.x));
			for (int x = getX(value); x < clip.x + clip.width;)
			{
				T next = scaleModel.getNextPeriodStart(period, value);
				int nextX = Math.max(x + 1, getX(next));
				Component c = renderer.getTableCellRendererComponent(null, getPeriodConverter(period).getText(value, next), false,
						false, 0, 0);
				int left = Math.max(x, getVisibleRect().x);
				int right = Math.min(nextX, getVisibleRect().x + getVisibleRect().width);
				rendererPane.paintComponent(g, c, this, left, (count - 1 - i) * periodSize.height, right - left, periodSize.height, true);
				value = next;
				x = nextX;
			}
		}
	}

	/**
	 * @return the description of the cell under the mouse
	 */
	@Override
	public String getToolTipText(MouseEvent e)
	{
		Period period = getPeriodAt(e.getY());
		if (period == null || getStart() == null)
		{
			return null;
		}
		T start = scaleModel.getPeriodStart(period, getValueAt(e.getX()));
		return getPeriodConverter(period).getDescription(start, scaleModel.getNextPeriodStart(period, start));
	}

	private Period getPeriodAt(int y)
	{
		int index = visiblePeriods.size() - 1 - y / periodSize.height;
		return y >= 0 && index >= 0 ? visiblePeriods.get(index) : null;
	}

	private void showPopup(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			JPopupMenu menu = new JPopupMenu();
			for (ScaleAreaPopupMenuCustomizer customizer : customizers)
			{
				customizer.customizePopup(menu, this, getPeriodAt(e.getY()), getValueAt(e.getX()));
			}
			if (menu.getComponentCount() > 0)
			{
				menu.show(this, e.getX(), e.getY());
			}
		}
	}
}
