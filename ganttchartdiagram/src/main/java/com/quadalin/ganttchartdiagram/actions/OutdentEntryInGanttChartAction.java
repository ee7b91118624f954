/*
 * Outdents each selected Gantt entry by one level and then selects the moved rows again.
 * actionPerformed first repeats the check that isEnabled uses. It then runs this action's ID on
 * every selected entry inside one session opened by createSession and closed by closeSession.
 * After each entry is handled, addEntrySelection works out the row where that entry ends up and
 * adds it to the selection. isEnabled needs both the shared shift check and every selected entry's
 * consent to this action's ID.
 */
package com.quadalin.ganttchartdiagram.actions;

import com.jidesoft.grid.Expandable;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.ui.Icons;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Icon;

/**
 * Outdent selected entries by one level in Gantt Chart.<BR>
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class OutdentEntryInGanttChartAction extends DefaultGanttChartAction {

	/**
	 * Construct new {@link OutdentEntryInGanttChartAction}.
	 *
	 * @param icon Outdent action icon.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public OutdentEntryInGanttChartAction(final Icon icon) {
		super("OUTDENT_ACTION", GanttChartResources.getString("OUTDENT_ACTION_NAME"), null);
		// A null icon leaves the action without a small icon rather than failing.
		if (icon != null) {
			setSmallIcon(icon);
		}
		setDescription(GanttChartResources.getString("OUTDENT_ACTION_DESC"));
		putValue("doNotShowActionNameInUI", true);
		updateState();
	}

	/**
	 * The no-argument form uses the left-arrow icon.
	 */
	public OutdentEntryInGanttChartAction(){
		this(Icons.LEFT);
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public void actionPerformed(final ActionEvent actionEvent, final GanttChart ganttChartDiagram) {
		// Repeats the isEnabled guard, so a call made while the selection cannot be shifted does
		// nothing and opens no session.
		if (!GanttChartHelper.canShiftSelectedEntries(ganttChartDiagram, false)) {
			return;
		}
		// The returned flag is passed back to closeSession, and every entry is handled between the
		// two calls so they share one session.
		boolean sessionCreated = GanttChartUtils.createSession(GanttChartResources.getString("ENTRIES_OUTDENTED"));
		final List<AbstractModelGanttEntry> selectedEntries = GanttChartUtils.getSelectedEntries(ganttChartDiagram);
		for (AbstractModelGanttEntry entry : selectedEntries) {
			// The selection for each entry is computed straight after its own action runs, from
			// its parent and row as they stand at that moment.
			entry.executeAction(getID(), actionEvent);
			addEntrySelection(ganttChartDiagram, entry);
		}
		GanttChartUtils.closeSession(sessionCreated);
	}

	/**
	 * Selects an outdented entry under its grandparent, just after its old parent, shifted by its
	 * place in the selection. For example, if the parent is child 2 of the grandparent and the
	 * entry is the second selected row (position 1), the target is child 2 + 1 + 1 = 4 of the
	 * grandparent row.
	 */
	private void addEntrySelection(final GanttChart ganttChartDiagram, final AbstractModelGanttEntry entry) {
		Expandable parentOfEntry = entry.getParent();
		Expandable grandParent = parentOfEntry.getParent();
		// An entry whose parent has no parent gets no new selection.
		if (grandParent != null) {
			int rowIndex = GanttChartUtils.getEntryIndex(ganttChartDiagram, grandParent);
			List<Integer> selectedRows = GanttChartUtils.getSelectedRows(ganttChartDiagram);

			// Position among the selected rows keeps the order of outdented entries
			int selectedRow = ganttChartDiagram.getGanttChartPane().getGanttChart().getIndexOf(entry);
			// If the entry's row is not among the selected rows, indexOf gives -1 and the offset
			// cancels the +1.
			int selectionPosition = selectedRows.indexOf(selectedRow);
			int newRowInEntry = grandParent.getChildIndex(parentOfEntry) + 1 + selectionPosition;

			GanttChartUtils.addRowSelectionOnTransaction(ganttChartDiagram, rowIndex, newRowInEntry);
		}
	}

	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Override
	@Deprecated
	public boolean isEnabled(GanttChart ganttChartDiagram) {
		if (!GanttChartHelper.canShiftSelectedEntries(ganttChartDiagram, false)) {
			return false;
		}
		// With an empty selection the loop never runs, so the result rests on the shift check
		// alone.
		List<AbstractModelGanttEntry> selectedEntries = GanttChartUtils.getSelectedEntries(ganttChartDiagram);
		for (AbstractModelGanttEntry entry : selectedEntries) {
			if (!entry.isActionEnabled(getID())) {
				return false;
			}
		}
		return true;
	}
}
