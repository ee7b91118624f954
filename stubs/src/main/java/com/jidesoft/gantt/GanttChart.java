package com.jidesoft.gantt;

import com.jidesoft.plaf.GanttEntryRelationPainter;
import com.jidesoft.plaf.basic.BasicGanttChartUI.BasicRelationPainter;
import com.jidesoft.range.Range;
import com.jidesoft.scale.Period;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.scale.ScaleModel;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import javax.swing.CellRendererPane;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

/**
 * Stand-in for JIDE GanttChart: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Row i (rows as high as {@link #setRowHeight}) shows the bar of {@code model.getEntryAt(i)} (or of its sub-entries)
 * from {@code scaleArea.getX(start)} to {@code getX(end)}, painted by the entry renderer, then the relations with
 * the painter of their type (period background painters paint between the row backgrounds and the bars).
 * A left press selects the row; when {@link #isEditable()}, dragging a bar moves the
 * entry ({@code setRange(start, null)}) and dragging near its left/right edge resizes it.
 */
public class GanttChart<T, S extends GanttEntry<T>> extends JComponent
{
	private static final int EDGE = 3;
	private static final int MOVE = 1;
	private static final int START = 2;
	private static final int END = 3;

	private final GanttModel<T, S> model;
	private final ScaleArea<T> scaleArea;
	private final ListSelectionModel selectionModel = new DefaultListSelectionModel();
	private final Map<Integer, GanttEntryRelationPainter> relationPainters = new HashMap<>();
	private final List<PeriodBackgroundPainter> backgroundPainters = new ArrayList<>();
	private final CellRendererPane rendererPane = new CellRendererPane();
	private GanttEntryRenderer entryRenderer = new DefaultGanttEntryRenderer();
	private int rowHeight = 20;
	private int labelEntryGap = 4;
	private boolean showHorizontalLines;
	private DefaultGanttEntry<T> dragEntry;
	private int dragMode;
	private int pressX;
	private long pressLower;
	private long pressUpper;

	/**
	 * Gives the scale area the model's scale model and range (again on every model change).
	 */
	public GanttChart(GanttModel<T, S> model, ScaleArea<T> scaleArea)
	{
		this.model = model;
		this.scaleArea = scaleArea;
		scaleArea.setScaleModel(model.getScaleModel());
		scaleArea.setRange(model.getRange());
		model.addGanttModelListener(e ->
		{
			scaleArea.setScaleModel(model.getScaleModel());
			scaleArea.setRange(model.getRange());
			revalidate();
			repaint();
		});
		PropertyChangeListener scaleListener = e ->
		{
			revalidate();
			repaint();
		};
		scaleArea.addPropertyChangeListener("visiblePeriods", scaleListener);
		scaleArea.addPropertyChangeListener("preferredPeriodSize", scaleListener);
		selectionModel.addListSelectionListener(e -> repaint());
		GanttEntryRelationPainter painter = new BasicRelationPainter(10, null, BasicRelationPainter.ARROW, null);
		for (int type = GanttEntryRelation.FINISH_TO_START; type <= GanttEntryRelation.START_TO_FINISH; type++)
		{
			relationPainters.put(type, painter);
		}
		add(rendererPane);
		setOpaque(true);
		setBackground(UIManager.getColor("Table.background"));
		ToolTipManager.sharedInstance().registerComponent(this);
		MouseAdapter mouseHandler = new MouseHandler();
		addMouseListener(mouseHandler);
		addMouseMotionListener(mouseHandler);
	}

	public GanttModel<T, S> getModel()
	{
		return model;
	}

	public ScaleArea<T> getScaleArea()
	{
		return scaleArea;
	}

	/**
	 * @return the entry of the row, null if there is no such row
	 */
	public S getEntryAt(int row)
	{
		return row >= 0 && row < model.getEntryCount() ? model.getEntryAt(row) : null;
	}

	/**
	 * @return the entry (or sub-entry) whose bar is at the point, null if none
	 */
	@SuppressWarnings("unchecked")
	public S getEntryAt(Point point)
	{
		int row = rowAtPoint(point);
		for (GanttEntry<T> entry : getPaintedEntries(getEntryAt(row)))
		{
			Rectangle r = getEntryRect((S) entry, row);
			if (r != null && point.x >= r.x - EDGE && point.x <= r.x + r.width + EDGE)
			{
				return (S) entry;
			}
		}
		return null;
	}

	/**
	 * @return the entries painted in the row of the entry: its sub-entries if it has some, else itself
	 */
	private List<GanttEntry<T>> getPaintedEntries(S entry)
	{
		if (entry == null)
		{
			return Collections.emptyList();
		}
		List<GanttEntry<T>> subEntries = entry.getSubEntries();
		return subEntries != null && !subEntries.isEmpty() ? subEntries : Collections.singletonList(entry);
	}

	/**
	 * @return the row of the entry, -1 if it is not shown
	 */
	public int getIndexOf(S entry)
	{
		for (int row = 0; row < model.getEntryCount(); row++)
		{
			if (model.getEntryAt(row).equals(entry))
			{
				return row;
			}
		}
		return -1;
	}

	public void scrollRowToVisible(int row)
	{
		scrollRectToVisible(new Rectangle(getVisibleRect().x, row * rowHeight, 1, rowHeight));
	}

	public GanttEntryRelationPainter getRelationPainter(int relationType)
	{
		return relationPainters.get(relationType);
	}

	public void setRelationPainter(int relationType, GanttEntryRelationPainter painter)
	{
		relationPainters.put(relationType, painter);
		repaint();
	}

	/**
	 * Adds a painter called after the row backgrounds, before the bars.
	 */
	public void addPeriodBackgroundPainter(PeriodBackgroundPainter painter)
	{
		backgroundPainters.add(painter);
		repaint();
	}

	/**
	 * @param gap the space between a bar and its label
	 */
	public void setLabelEntryGap(int gap)
	{
		labelEntryGap = gap;
		repaint();
	}

	/**
	 * @param row the row the entry is painted in
	 * @return the bar of the entry: the whole row height, from the x of its start to the x of its end; null if the
	 *         entry has no complete range
	 */
	public Rectangle getEntryRect(S entry, int row)
	{
		Range<T> range = entry == null ? null : entry.getRange();
		if (!DefaultGanttEntry.isValid(range))
		{
			return null;
		}
		int x = scaleArea.getX(range.lower());
		return new Rectangle(x, row * rowHeight, scaleArea.getX(range.upper()) - x, rowHeight);
	}

	public Rectangle getEntryRect(int row)
	{
		return getEntryRect(getEntryAt(row), row);
	}

	/**
	 * @return the row at the point, -1 if none
	 */
	public int rowAtPoint(Point point)
	{
		int row = point.y / rowHeight;
		return point.y >= 0 && row < model.getEntryCount() ? row : -1;
	}

	public int getSelectedRow()
	{
		return selectionModel.getMinSelectionIndex();
	}

	public int[] getSelectedRows()
	{
		int min = getMinSelectionIndex();
		return min < 0 ? new int[0] : IntStream.rangeClosed(min, getMaxSelectionIndex()).filter(selectionModel::isSelectedIndex).toArray();
	}

	/**
	 * @return the selection of rows (a GanttChartPane shares it with its tree table)
	 */
	public ListSelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	public int getMinSelectionIndex()
	{
		return selectionModel.getMinSelectionIndex();
	}

	public int getMaxSelectionIndex()
	{
		return selectionModel.getMaxSelectionIndex();
	}

	public void setSelectionInterval(int from, int to)
	{
		selectionModel.setSelectionInterval(from, to);
	}

	public void clearSelection()
	{
		selectionModel.clearSelection();
	}

	public void setRowHeight(int rowHeight)
	{
		this.rowHeight = rowHeight;
		revalidate();
		repaint();
	}

	public int getRowHeight()
	{
		return rowHeight;
	}

	public Color getSelectionForeground()
	{
		return UIManager.getColor("Table.selectionForeground");
	}

	public void setDefaultEntryRenderer(GanttEntryRenderer renderer)
	{
		entryRenderer = renderer;
		repaint();
	}

	/**
	 * Paints (or not) a line below each row.
	 */
	public void setShowHorizontalLines(boolean show)
	{
		showHorizontalLines = show;
		repaint();
	}

	/**
	 * @return whether bars may be dragged (always, here; subclasses decide)
	 */
	public boolean isEditable()
	{
		return true;
	}

	/**
	 * Makes the smallest visible period twice as wide, or (past 280 pixels) shows the next finer periods.
	 */
	public void zoomInPeriods()
	{
		zoomPeriods(-1, 2);
	}

	/**
	 * Makes the smallest visible period half as wide, or (below 20 pixels) shows the next coarser periods.
	 */
	public void zoomOutPeriods()
	{
		zoomPeriods(1, 0.5);
	}

	private void zoomPeriods(int step, double factor)
	{
		ScaleModel<T> scaleModel = model.getScaleModel();
		List<Period> periods = scaleModel.getPeriods();
		List<Period> visible = scaleArea.getVisiblePeriods();
		Dimension size = scaleArea.getPreferredPeriodSize();
		if (visible.isEmpty())
		{
			return;
		}
		int first = periods.indexOf(visible.get(0)) + step;
		if (size.width * factor >= 20 && size.width * factor <= 280)
		{
			size.width *= factor;
		}
		else if (first >= 0 && first + visible.size() <= periods.size())
		{
			size.width = (int) Math.max(20, Math.min(280,
					size.width * scaleModel.getPeriodSize(periods.get(first)) / scaleModel.getPeriodSize(visible.get(0))));
			scaleArea.setVisiblePeriods(periods.subList(first, first + visible.size()));
		}
		scaleArea.setPreferredPeriodSize(size);
	}

	/**
	 * Hands wheel events nobody consumed to the enclosing scroll pane (wheel listeners on the chart would keep it
	 * from scrolling).
	 */
	@Override
	protected void processMouseWheelEvent(MouseWheelEvent e)
	{
		super.processMouseWheelEvent(e);
		Container scrollPane = SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		if (!e.isConsumed() && scrollPane != null)
		{
			scrollPane.dispatchEvent(SwingUtilities.convertMouseEvent(this, e, scrollPane));
		}
	}

	@Override
	public Dimension getPreferredSize()
	{
		return isPreferredSizeSet() ? super.getPreferredSize()
				: new Dimension(scaleArea.getPreferredSize().width, model.getEntryCount() * rowHeight);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void paintComponent(Graphics g)
	{
		Rectangle clip = g.getClipBounds() != null ? g.getClipBounds() : new Rectangle(getSize());
		g.setColor(getBackground());
		g.fillRect(clip.x, clip.y, clip.width, clip.height);
		int first = Math.max(0, clip.y / rowHeight);
		int last = Math.min(model.getEntryCount() - 1, (clip.y + clip.height) / rowHeight);
		for (int row = first; row <= last; row++)
		{
			if (selectionModel.isSelectedIndex(row))
			{
				g.setColor(UIManager.getColor("Table.selectionBackground"));
				g.fillRect(clip.x, row * rowHeight, clip.width, rowHeight);
			}
			if (showHorizontalLines)
			{
				g.setColor(UIManager.getColor("Table.gridColor"));
				g.drawLine(clip.x, (row + 1) * rowHeight - 1, clip.x + clip.width, (row + 1) * rowHeight - 1);
			}
		}
		for (PeriodBackgroundPainter painter : backgroundPainters)
		{
			painter.paintBackground((Graphics2D) g, this);
		}
		for (int row = first; row <= last; row++)
		{
			paintEntries(g, row);
		}
		for (int row = 0; row < model.getEntryCount(); row++)
		{
			S entry = model.getEntryAt(row);
			for (GanttEntryRelation relation : entry == null ? List.<GanttEntryRelation>of() : model.getGanttEntryRelationModel().getEntryRelations(entry))
			{
				GanttEntryRelationPainter painter = getRelationPainter(relation.getRelationType());
				if (painter != null && entry.equals(relation.getPredecessorEntry()))
				{
					painter.paintRelation(g, (GanttChart) this, relation, false, false);
				}
			}
		}
	}

	/**
	 * Paints the bars (and labels) of the row's entry or of its sub-entries.
	 */
	@SuppressWarnings("unchecked")
	private void paintEntries(Graphics g, int row)
	{
		boolean selected = selectionModel.isSelectedIndex(row);
		for (GanttEntry<T> entry : getPaintedEntries(getEntryAt(row)))
		{
			Rectangle r = getEntryRect((S) entry, row);
			if (r != null)
			{
				if (r.width == 0)
				{
					r.setBounds(r.x - r.height / 2, r.y, r.height, r.height);
				}
				Component c = entryRenderer.getGanttEntryRendererComponent(this, entry, selected, false, row, 0, new Insets(0, 0, 0, 0));
				rendererPane.paintComponent(g, c, this, r.x, r.y, r.width, r.height, true);
			}
		}
	}

	/**
	 * Selection on left press; drag of bars.
	 */
	private class MouseHandler extends MouseAdapter
	{
		@Override
		@SuppressWarnings("unchecked")
		public void mousePressed(MouseEvent e)
		{
			int row = rowAtPoint(e.getPoint());
			dragEntry = null;
			if (row < 0 || !SwingUtilities.isLeftMouseButton(e))
			{
				return;
			}
			requestFocusInWindow();
			if (e.isControlDown() && selectionModel.isSelectedIndex(row))
			{
				selectionModel.removeSelectionInterval(row, row);
			}
			else if (e.isControlDown())
			{
				selectionModel.addSelectionInterval(row, row);
			}
			else
			{
				setSelectionInterval(e.isShiftDown() ? Math.max(0, selectionModel.getAnchorSelectionIndex()) : row, row);
			}
			S entry = getEntryAt(e.getPoint());
			dragMode = getDragMode(entry, row, e.getX());
			if (dragMode != 0 && entry instanceof DefaultGanttEntry && ((DefaultGanttEntry<T>) entry).isRangeEditable() && !entry.hasChildren())
			{
				dragEntry = (DefaultGanttEntry<T>) entry;
				pressX = e.getX();
				pressLower = scaleArea.getScaleModel().getPosition(entry.getRange().lower());
				pressUpper = scaleArea.getScaleModel().getPosition(entry.getRange().upper());
			}
		}

		@Override
		public void mouseDragged(MouseEvent e)
		{
			T value = scaleArea.getValueAt(e.getX());
			if (dragEntry == null || value == null)
			{
				return;
			}
			ScaleModel<T> scale = scaleArea.getScaleModel();
			long position = scale.getPosition(value);
			if (dragMode == MOVE)
			{
				dragEntry.setRange(scale.getValueAt(pressLower + position - scale.getPosition(scaleArea.getValueAt(pressX))), null);
			}
			else if (dragMode == START)
			{
				dragEntry.setRange(scale.getValueAt(Math.min(position, pressUpper)), scale.getValueAt(pressUpper));
			}
			else
			{
				dragEntry.setRange(scale.getValueAt(pressLower), scale.getValueAt(Math.max(position, pressLower)));
			}
			scrollRectToVisible(new Rectangle(e.getX(), e.getY(), 1, 1));
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			dragEntry = null;
		}

		@Override
		public void mouseMoved(MouseEvent e)
		{
			int mode = isEditable() ? getDragMode(getEntryAt(e.getPoint()), rowAtPoint(e.getPoint()), e.getX()) : 0;
			setCursor(Cursor.getPredefinedCursor(mode == START || mode == END ? Cursor.E_RESIZE_CURSOR : Cursor.DEFAULT_CURSOR));
		}

		/**
		 * @return START/END near the bar's left/right edge, MOVE on the bar, 0 if there is no bar
		 */
		private int getDragMode(S entry, int row, int x)
		{
			Rectangle r = entry == null ? null : getEntryRect(entry, row);
			if (r == null)
			{
				return 0;
			}
			return Math.abs(x - r.x) <= EDGE ? START : Math.abs(x - r.x - r.width) <= EDGE ? END : MOVE;
		}
	}
}
