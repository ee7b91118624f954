package com.jidesoft.grid;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

/**
 * Stand-in for JIDE TreeTable: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A table over an {@link ITreeTableModel}: model column 0 shows the tree (indent per depth and a toggle for rows
 * with children; pressing the toggle expands or collapses the row and tells the TreeExpansionListeners).
 * The cell styles of a {@link StyleModel} under the model are applied, String cells are edited with the editor of
 * the {@link CellEditorManager}, and the selected rows stay selected when the model's rows are recomputed.
 */
public class TreeTable extends ContextSensitiveTable
{
	private static final int INDENT = 16;

	private int clickCountToStart;
	private List<Row> lastSelection;
	private boolean changingModel;

	public TreeTable()
	{
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				int row = rowAtPoint(e.getPoint());
				int column = columnAtPoint(e.getPoint());
				if (SwingUtilities.isLeftMouseButton(e) && row >= 0 && column >= 0 && convertColumnIndexToModel(column) == 0)
				{
					Row r = getRowAt(row);
					int x = e.getX() - getCellRect(row, column, false).x - getDepth(r) * INDENT;
					if (r instanceof Expandable && ((Expandable) r).hasChildren() && x >= 0 && x < INDENT)
					{
						expandRow(row, !((Expandable) r).isExpanded());
					}
				}
			}
		});
	}

	/**
	 * @return the row of the tree shown at the view row, null if the model is not a tree table model
	 */
	public Row getRowAt(int row)
	{
		return getModel() instanceof ITreeTableModel ? ((ITreeTableModel<?>) getModel()).getRowAt(row) : null;
	}

	/**
	 * Expands or collapses the row and tells the TreeExpansionListeners (path from the root to the row).
	 */
	public void expandRow(int row, boolean expand)
	{
		Row r = getRowAt(row);
		if (!(r instanceof Expandable) || ((Expandable) r).isExpanded() == expand)
		{
			return;
		}
		((Expandable) r).setExpanded(expand);
		LinkedList<Object> path = new LinkedList<>();
		for (Object node = r; node != null; node = ((Expandable) node).getParent())
		{
			path.addFirst(node);
		}
		TreeExpansionEvent event = new TreeExpansionEvent(this, new TreePath(path.toArray()));
		for (TreeExpansionListener listener : listenerList.getListeners(TreeExpansionListener.class))
		{
			if (expand)
			{
				listener.treeExpanded(event);
			}
			else
			{
				listener.treeCollapsed(event);
			}
		}
	}

	public void addTreeExpansionListener(TreeExpansionListener listener)
	{
		listenerList.add(TreeExpansionListener.class, listener);
	}

	/**
	 * @param count the number of mouse clicks that starts editing a cell
	 */
	public void setClickCountToStart(int count)
	{
		clickCountToStart = count;
	}

	@Override
	public boolean editCellAt(int row, int column, EventObject e)
	{
		if (e instanceof MouseEvent && ((MouseEvent) e).getClickCount() < clickCountToStart)
		{
			return false;
		}
		return super.editCellAt(row, column, e);
	}

	/**
	 * Tree lines are not painted by this stand-in.
	 */
	public void setShowTreeLines(boolean show)
	{
	}

	/**
	 * Tree lines are not painted by this stand-in.
	 */
	public void setShowLeafNodeTreeLines(boolean show)
	{
	}

	/**
	 * Sorting is not supported by this stand-in (no sortable model is ever built).
	 */
	public void setSortable(boolean sortable)
	{
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column)
	{
		Object value = getValueAt(row, column);
		CellEditor editor = CellEditorManager.getEditor(value != null ? value.getClass() : getColumnClass(column));
		return editor instanceof TableCellEditor ? (TableCellEditor) editor : super.getCellEditor(row, column);
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
	{
		Component component = super.prepareRenderer(renderer, row, column);
		TableModel model = getModel();
		int modelRow = convertRowIndexToModel(row);
		int modelColumn = convertColumnIndexToModel(column);
		while (model instanceof FilterableTableModel)
		{
			modelRow = ((FilterableTableModel) model).getActualRowAt(modelRow);
			model = ((FilterableTableModel) model).getActualModel();
		}
		if (model instanceof StyleModel && ((StyleModel) model).isCellStyleOn())
		{
			CellStyle style = ((StyleModel) model).getCellStyleAt(modelRow, modelColumn);
			if (style != null)
			{
				style.applyTo(component, isRowSelected(row));
			}
		}
		Row r = getRowAt(row);
		if (modelColumn == 0 && r != null && component instanceof JComponent)
		{
			JComponent c = (JComponent) component;
			c.setBorder(new CompoundBorder(new TreeBorder(getDepth(r), r), c.getBorder()));
		}
		return component;
	}

	private static int getDepth(Row row)
	{
		int depth = -1;
		for (Expandable parent = row instanceof Expandable ? ((Expandable) row).getParent() : null; parent != null; parent = parent.getParent())
		{
			depth++;
		}
		return Math.max(depth, 0);
	}

	@Override
	public void tableChanged(TableModelEvent e)
	{
		List<Row> selection = lastSelection;
		changingModel = true;
		super.tableChanged(e);
		changingModel = false;
		if (selection != null && !selection.isEmpty() && getSelectedRowCount() == 0)
		{
			Map<Row, Integer> indexes = new IdentityHashMap<>();
			for (int i = 0; i < getRowCount(); i++)
			{
				indexes.put(getRowAt(i), i);
			}
			ListSelectionModel selectionModel = getSelectionModel();
			selectionModel.setValueIsAdjusting(true);
			for (Row row : selection)
			{
				Integer index = indexes.get(row);
				if (index != null)
				{
					selectionModel.addSelectionInterval(index, index);
				}
			}
			selectionModel.setValueIsAdjusting(false);
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		if (!changingModel && !e.getValueIsAdjusting())
		{
			lastSelection = new ArrayList<>();
			for (int row : getSelectedRows())
			{
				lastSelection.add(getRowAt(row));
			}
		}
	}

	/**
	 * The indent of a tree cell, with the expand/collapse toggle of a row that has children.
	 */
	private static class TreeBorder implements Border
	{
		private final int depth;
		private final Row row;

		TreeBorder(int depth, Row row)
		{
			this.depth = depth;
			this.row = row;
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
		{
			if (row instanceof Expandable && ((Expandable) row).hasChildren())
			{
				int left = x + depth * INDENT + 4;
				int top = y + (height - 8) / 2;
				g.setColor(c.getForeground());
				g.drawRect(left, top, 8, 8);
				g.drawLine(left + 2, top + 4, left + 6, top + 4);
				if (!((Expandable) row).isExpanded())
				{
					g.drawLine(left + 4, top + 2, left + 4, top + 6);
				}
			}
		}

		public Insets getBorderInsets(Component c)
		{
			return new Insets(0, (depth + 1) * INDENT, 0, 0);
		}

		public boolean isBorderOpaque()
		{
			return false;
		}
	}
}
