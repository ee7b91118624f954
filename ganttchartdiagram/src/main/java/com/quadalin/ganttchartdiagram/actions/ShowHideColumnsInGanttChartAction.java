/*
 * Shows a popup of check items that lets the user show or hide the tree-table columns of a Gantt
 * chart, with each change recorded as an undoable command. actionPerformed builds one item per
 * column, checked when the column is not in the hidden list. It also stores the source component
 * and its screen location, which itemStateChanged later uses to show the menu again. Each toggle
 * gathers the IDs of all unchecked items as the new hidden list and records a
 * ShowHideColumnsCommand through the project's command history. The command applies that list to
 * an open chart and fits the divider, or stores it as a diagram property when no chart is open;
 * undo does the same with the old list and restores the old divider positions.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.swing.JidePopupMenu;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.commands.Command;
import com.quadalin.magicdraw.commands.CommandHistory;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.ChoiceProperty;
import com.quadalin.magicdraw.uml.ElementReference;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.MenuElement;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Show or hide column action for Gantt Chart.<BR>
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ShowHideColumnsInGanttChartAction extends DefaultGanttChartAction implements ItemListener {
	/**
	 * True only while actionPerformed fills the menu, because setSelected on items that already
	 * have this listener fires item events that must not become commands.
	 */
	private boolean mIsEditing;
	/**
	 * Set by actionPerformed; itemStateChanged reuses its height, so it depends on the menu having
	 * been opened through actionPerformed first.
	 */
	private Component mComponent;
	private Point mLocation;

	public ShowHideColumnsInGanttChartAction() {
		this(GanttChartUtils.getIconByString("SHOW_HIDE_ACTION"));
	}

	/**
	 * Construct new {@link ShowHideColumnsInGanttChartAction}.
	 *
	 * @param icon icon for the action.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public ShowHideColumnsInGanttChartAction(Icon icon) {
		super("SHOW_HIDE_ACTION", GanttChartResources.getString("SHOW_HIDE_ACTION_NAME"), null);
		if (icon != null) {
			setSmallIcon(icon);
		}
		setDescription(GanttChartResources.getString("SHOW_HIDE_ACTION_DESC"));
		updateState();
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public void actionPerformed(final ActionEvent actionEvent, final GanttChart ganttChartDiagram) {
		// The event source is cast to Component, and a null source opens no menu.
		mComponent = (Component)actionEvent.getSource();
		if (mComponent == null) {
			return;
		}

		JPopupMenu menu = new JidePopupMenu();
		TreeTable treeTable = ganttChartDiagram.getGanttChartPane().getTreeTable();
		int columnCount = treeTable.getColumnCount(); 
		TableColumnModel columnModel = treeTable.getColumnModel();
		mIsEditing = true;
		for (int i = 0; i < columnCount; i++) {
			TableColumn column = columnModel.getColumn(i);
			// Columns whose identifier starts with this prefix get no item, so their IDs never
			// appear in the list that collectSelectedColumnIDs builds.
			if (!column.getIdentifier().toString().startsWith("COLUMN_REMOVED_")) {
				JCheckBoxMenuItem item = createMenuItem(ganttChartDiagram, column);
				if (item != null) {
					menu.add(item);
				}
			}
		}
		mIsEditing = false;
		menu.setInvoker(treeTable);
		mLocation = mComponent.getLocationOnScreen();
		// Places the popup at the source component's screen position, just below its bottom edge.
		menu.setLocation(mLocation.x, mLocation.y + mComponent.getHeight());
		menu.setVisible(true);
	}

	private JCheckBoxMenuItem createMenuItem(GanttChart ganttChartDiagram, TableColumn column) {
		final String id = column.getIdentifier().toString();
		String columnName = removeEOLAndEmptySpace(getDetailedColumnName(column));
		// getSelectedObjects is overridden to always return the column ID whatever the check
		// state, which is how collectSelectedColumnIDs reads the ID back from the item.
		JCheckBoxMenuItem item = new JCheckBoxMenuItem(columnName) {
			@Override
			public Object[] getSelectedObjects() {
				return new Object[]{id};
			}
		};
		item.addItemListener(this);
		// An item ends up checked unless its ID is in the hidden list. With hidden IDs ["A","B"]
		// and id "B", the first pass sets checked, the second finds a match, clears the check and
		// breaks. An empty hidden list skips the loop and leaves the item checked.
		if (id != null) {
			boolean found = false;
			List<String> hiddenIDs = GanttChartHelper.getHiddenColumnIds(ganttChartDiagram);
			for (String  hiddenID : hiddenIDs) {
				found = id.equals(hiddenID);
				item.setSelected(!found);
				if (found) {
					break;
				}
			}
			if (!found) {
				item.setSelected(true);
			}
		} else {
			item.setSelected(false);
		}
		return item;
	}

	private String getDetailedColumnName(TableColumn column) {
		return column.getHeaderValue().toString();
	}

	/**
	 * @param columnName column header text
	 *
	 * @return column name without any 'new line' characters and repeated spaces.
	 */
	private String removeEOLAndEmptySpace(String columnName) {
		// Line breaks become spaces, then double spaces are halved until the length stops
		// changing. For example, "Start\r\nDate   x" becomes "Start  Date   x", then "Start Date
		// x", then "Start Date x".
		String result = columnName.replaceAll("\n", " ").replaceAll("\r", " "); //$NON-NLS-1$ //$NON-NLS-2$
		final String space = "  "; //$NON-NLS-1$
		int previousLength;
		do {
			previousLength = result.length();
			result = result.replaceAll(space, " "); //$NON-NLS-1$
		} while (previousLength != result.length());
		return result;
	}

	/**
	 * Update the list of hidden columns and reopen the popup menu.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Ignores the events fired while actionPerformed sets the initial check states.
		if (mIsEditing) {
			return;
		}

		GanttChart chart = getGanttChart();
		if (chart == null) {
			return;
		}

		JCheckBoxMenuItem item = (JCheckBoxMenuItem)e.getSource();
		if (item == null) {
			return;
		}

		// Items are only ever added directly to the popup built in actionPerformed, so their
		// parent is that JPopupMenu.
		JPopupMenu menu = (JPopupMenu)item.getParent();
		if (menu == null) {
			return;
		}

		// The new hidden list holds every unchecked item after the toggle. The old list and the
		// divider locations are taken before the command runs, so undo can restore them.
		List<String> newHiddenColumnsIDs = collectSelectedColumnIDs(menu);
		List<String> oldHiddenColumnsIDs = GanttChartHelper.getHiddenColumnIds(chart);
		int[] oldDividerLocations = chart.getGanttChartPane().getDividerLocations();
		Diagram diagram = chart.getDiagramElement();
		CommandHistory history = Project.getProject(diagram).getCommandHistory();
		// The change is wrapped in one history command named by the COLUMNS_SHOW_HIDE resource.
		history.startCommand(GanttChartResources.getString("COLUMNS_SHOW_HIDE"))
				.add(new ShowHideColumnsCommand(diagram, newHiddenColumnsIDs, oldHiddenColumnsIDs, oldDividerLocations));
		history.complete();

		// Shows the menu again at the position stored by actionPerformed, so several columns can
		// be toggled in a row.
		menu.setInvoker(chart.getGanttChartPane().getTreeTable());
		menu.setLocation(mLocation.x, mLocation.y + mComponent.getHeight());
		menu.setVisible(true);
	}

	/**
	 * Returns the IDs of unchecked items only, that is, the columns to hide, read through each
	 * item's overridden getSelectedObjects.
	 */
	private List<String> collectSelectedColumnIDs(JPopupMenu menu) {
		final MenuElement[] elements = menu.getSubElements();
		List<String> selectedColumnIDs = new ArrayList<String>();
		for (MenuElement element : elements) {
			if (element instanceof JCheckBoxMenuItem) {
				JCheckBoxMenuItem item = (JCheckBoxMenuItem)element;
				if (!item.isSelected()) {
					Object[] objects = item.getSelectedObjects();
					if (objects.length == 1) {
						String id = (String)objects[0];
						if (id != null) {
							selectedColumnIDs.add(id);
						}
					}
				}
			}
		}
		return selectedColumnIDs;
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	private static class ShowHideColumnsCommand extends Command {
		private ElementReference<Diagram> mDiagram;
		private List<String> mNewHiddenColumnsIDs;
		private List<String> mOldHiddenColumnsIDs;
		private int[] mOldDividerLocations;

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public ShowHideColumnsCommand(Diagram diagram, List<String> newHiddenColumnsIDs, List<String> oldHiddenColumnsIDs,
				int[] oldDividerLocations) {
			mDiagram = ElementReference.createReference(diagram);
			mNewHiddenColumnsIDs = newHiddenColumnsIDs;
			mOldHiddenColumnsIDs = oldHiddenColumnsIDs;
			mOldDividerLocations = oldDividerLocations;
		}

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public void execute() {
			// Applies the new hidden list to an open chart. When the chart is not open, the list
			// is only stored as the OPTION_HIDDEN_COLUMNS property of the diagram.
			Diagram diagram = mDiagram.get();
			if (diagram != null) {
				final DiagramPresentationElement mdDiagram = Project.getProject(diagram).getDiagram(diagram);
				if (mdDiagram != null) {
					// Check if gantt chart is already opened.
					GanttChart chart = GanttChartManager.getGanttChart(mdDiagram);
					if (chart != null) {
						GanttChartHelper.applyColumnVisibility(chart, mNewHiddenColumnsIDs);
						GanttChartPane chartPane = chart.getGanttChartPane();
						// Fit column divider location to the visible columns.
						chartPane.setDividerLocations(getDividerLocation(chart));
						chartPane.repaint();
						// Notify listeners that gantt chart columns were shown or hidden.
						chartPane.firePropertyChange("showHideColumns", true, false);
					} else {
						mdDiagram.getPropertyManager().addProperty(new ChoiceProperty("OPTION_HIDDEN_COLUMNS",
								"", mNewHiddenColumnsIDs));
					}
				}
			}
		}

		@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
		@Deprecated
		public void undo() {
			// Mirrors execute with the old list, but restores the saved divider locations instead
			// of recomputing them; those locations go unused when no chart is open.
			Diagram diagram = mDiagram.get();
			if (diagram != null) {
				final DiagramPresentationElement mdDiagram = Project.getProject(diagram).getDiagram(diagram);
				if (mdDiagram != null) {
					// Check if gantt chart is already opened.
					GanttChart chart = GanttChartManager.getGanttChart(mdDiagram);
					if (chart != null) {
						GanttChartHelper.applyColumnVisibility(chart, mOldHiddenColumnsIDs);
						GanttChartPane chartPane = chart.getGanttChartPane();
						// Restore previous column divider location.
						chartPane.setDividerLocations(mOldDividerLocations);
						chartPane.repaint();
						// Notify listeners that gantt chart columns were shown or hidden.
						chartPane.firePropertyChange("showHideColumns", true, false);
					} else {
						mdDiagram.getPropertyManager().addProperty(new ChoiceProperty("OPTION_HIDDEN_COLUMNS",
								"", mOldHiddenColumnsIDs));
					}
				}
			}
		}

		/**
		 * Builds the new first divider position from the column widths measured after
		 * applyColumnVisibility has run in execute. For example, widths 120 + 80 + 100 = 300 plus
		 * a showing scroll bar of 15 gives 317 + 2 = 319, but a current divider at 350 keeps 350.
		 * Only one location is returned.
		 */
		private int[] getDividerLocation(GanttChart chart) {

			int currentColumnsWidth = 0;
			TreeTable table = chart.getGanttChartPane().getTreeTable();
			TableColumnModel columnModel = table.getColumnModel();
			for (int i = 0; i < columnModel.getColumnCount(); i++) {
				TableColumn column = columnModel.getColumn(i);
				currentColumnsWidth += column.getWidth();
			}
			// Two levels up from the tree table is where a JScrollPane sits when the table is
			// inside its viewport; any other container adds no scroll-bar width.
			final Container container = chart.getGanttChartPane().getTreeTable().getParent().getParent();
			if (container instanceof JScrollPane && ((JScrollPane) container).getVerticalScrollBar() != null
					&& ((JScrollPane) container).getVerticalScrollBar().isShowing()) {
				// Include the width of the showing vertical scroll bar.
				currentColumnsWidth += ((JScrollPane) container).getVerticalScrollBar().getWidth();
			}

			int newDividerLocation = currentColumnsWidth + 2;

			// Never move the divider to the left of its current location.
			int currentDividerLocation = chart.getGanttChartPane().getDividerLocations()[0];
			if (newDividerLocation <= currentDividerLocation) {
				newDividerLocation = currentDividerLocation;
			}
			return new int[]{newDividerLocation};
		}
	}
}
