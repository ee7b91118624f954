package com.quadalin.ganttchartdiagram.listeners;

import com.jidesoft.grid.Expandable;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartConstants;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.uml.transaction.MDTransactionManager;
import com.quadalin.uml2.transaction.TransactionCommitListener;

import java.beans.PropertyChangeEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Listener which applies a pending selection in the gantt chart after a
 * transaction is committed. The selection is applied asynchronously via
 * SwingUtilities.invokeLater call.
 * 
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class SelectionSyncListener implements TransactionCommitListener {

    /**
     * The gantt chart whose selection is synchronized.
     */
    private GanttChart chart;

    /**
     * Pending selection stored in this listener
     */
    private PendingSelection pendingSelection;

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public SelectionSyncListener(GanttChart chart) {
        this.chart = chart;
    }

    /**
     * @see com.quadalin.uml2.transaction.TransactionCommitListener#transactionCommited(java.util.Collection)
     */
    public Runnable transactionCommited(Collection<PropertyChangeEvent> events) {
        // Unlike the other commit listeners, a runnable is returned even for an empty commit, so
        // any commit applies the pending selection and detaches this listener.
        return () -> {
            applySelection();
            removeCommitListener();
        };
    }

    /**
     * This method applies the pending selection and editing cell to the gantt
     * chart later on the event dispatch thread. The pending selection is cleared
     * afterwards.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void applySelection() {
        // Runs later on the event dispatch thread and reads the pending selection only then, so
        // anything recorded before it runs is included.
        SwingUtilities.invokeLater(() -> {
            // apply selection
            if (!(getPendingSelection().getChildIndices().isEmpty() && getPendingSelection().getEntries().isEmpty())) {
                Collection<Integer> selection = collectSelectedRows(getPendingSelection());
                GanttChartUtils.setRowsSelection(chart, selection);
                if(!selection.isEmpty()){
                     // Starting at 0 is enough because collectSelectedRows adds only non-negative
                     // rows. The view scrolls to the largest selected index.
                     int maxIndex = 0;
                     for (Integer row : selection) {
                         maxIndex = Math.max(maxIndex, row);
                     }
                     chart.getGanttChartPane().getGanttChart().scrollRowToVisible(maxIndex);
                }
            }

            // Set editing cell
            int editRow = resolveEditRow(getPendingSelection());
            // Editing starts only when both a row, explicit or resolved from the edit entry, and a
            // column are set.
            if (editRow > -1 && getPendingSelection().getEditColumn() > -1) {
                GanttChartUtils.startEditing(chart, editRow, getPendingSelection().getEditColumn());
            }

            // The same PendingSelection object is emptied and reused, so the next commit starts
            // from nothing.
            getPendingSelection().clear();
        });
    }

    /**
     * This method determines all selected items and formats them into set of
     * integers, which are indices of selected rows.
     * 
     * @param pendingSelection the pending selection
     */
    private Collection<Integer> collectSelectedRows(PendingSelection pendingSelection) {
        // The pending map is changed in place: entry rows are added as plain row selections and
        // cleared together with the rest afterwards.
        Map<Integer, Set<Integer>> allIndices = pendingSelection.getChildIndices();
        for (AbstractModelGanttEntry entry : pendingSelection.getEntries()) {
            int entryIndex = GanttChartUtils.getEntryIndex(chart, entry);
            // Entries that are not shown (-1) are skipped. A row that already has child indices
            // keeps only those, so the row itself is not selected.
            if (entryIndex > -1 && !allIndices.containsKey(entryIndex)) {
                allIndices.put(entryIndex, null);
            }
        }
        Set<Integer> rows = new HashSet<>();
        for (Map.Entry<Integer, Set<Integer>> rowInfo : allIndices.entrySet()) {
            Integer row = rowInfo.getKey();
            Set<Integer> childIndices = rowInfo.getValue();
            // A null value means the row itself is selected; a set means only those children of
            // the row are selected.
            if (childIndices == null) {
                if (row > -1) {
                    rows.add(row);
                }
            } else {
                Object expandable;
                // Entry can be root, then row is -2
                if (row == GanttChartConstants.MODEL_ROOT_INDEX) {
                    expandable = GanttChartHelper.getTreeRoot(chart);
                } else {
                    expandable = chart.getGanttChartPane().getGanttChart().getEntryAt(row);
                }
                if (expandable != null) {
                    for (Integer childIndex : childIndices) {
                        Object child = ((Expandable) expandable).getChildAt(childIndex);
                        // Children that are not model entries, or that have no visible row, are
                        // left out.
                        if (child instanceof AbstractModelGanttEntry) {
                            int index = GanttChartUtils.getEntryIndex(chart, ((AbstractModelGanttEntry) child));
                            if (index > -1) {
                                rows.add(index);
                            }
                        }
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Determines the edit row in new view
     * 
     * @param pendingSelection
     * @return the row index or -1
     */
    private int resolveEditRow(PendingSelection pendingSelection) {
        // An explicit edit row wins over an edit entry.
        if (pendingSelection.getEditRow() > -1) {
            return pendingSelection.getEditRow();
        } else if (pendingSelection.getEditEntry() != null) {
            return GanttChartUtils.getEntryIndex(chart, pendingSelection.getEditEntry());
        }
        return -1;
    }

    /**
     * Adds row to current selection
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void selectRow(int index) {
        getPendingSelection().selectRow(index);
        registerCommitListener();
    }

    /**
     * Adds child entry to pending selection. Note all parent rows must be
     * explicitly added.
     * 
     * @param row
     *            , parent selected row index, -2 for the tree root.
     * @param childIndex
     *            , child index varies from 0 to expandable.getChildCount
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void addChildSelection(int row, int childIndex) {
        getPendingSelection().addChildIndex(row, childIndex);
        registerCommitListener();
    }

    /**
     * Marks following entry as selected
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void addEntry(AbstractModelGanttEntry entry) {
        getPendingSelection().addEntry(entry);
        registerCommitListener();
    }

    /**
     * Marks entry which should be edited in new view, when operation will be
     * finished.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void setEditEntry(AbstractModelGanttEntry entry, int colIndex) {
        getPendingSelection().setEditEntry(entry, colIndex);
        registerCommitListener();
    }

    /**
     * Marks the cell which should be edited when the pending operation is
     * finished.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void setEditCell(int row, int colIndex) {
        getPendingSelection().setEditCell(row, colIndex);
        registerCommitListener();
    }

    /**
     * Removes commit listener, when selection actions have been completed
     * 
     */
    private void removeCommitListener() {
        // The project is looked up through the chart's diagram element each time.
        Project project = Project.getProject(chart.getDiagramElement());
        project.getTransactionsManager().removeTransactionCommitListener(this);
    }

    /**
     * Returns pending selection, creating it when needed.
     */
    private PendingSelection getPendingSelection() {
        // Created lazily on first use and then kept for the life of the listener.
        if (pendingSelection == null) {
            pendingSelection = new PendingSelection();
        }
        return pendingSelection;
    }

    /**
     * Registers this listener for the next transaction commit unless undo or
     * redo is in progress.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void registerCommitListener() {
        Project project = Project.getProject(chart.getDiagramElement());
        // During undo or redo nothing is registered, so recorded selections stay pending until a
        // later commit outside undo and redo.
        if (!project.getCommandHistory().isUndoingOrRedoing()) {
            MDTransactionManager manager = project.getTransactionsManager();
            // Removing before adding keeps at most one registration, however many selection
            // changes are recorded before the commit.
            manager.removeTransactionCommitListener(this);
            manager.addTransactionCommitListener(this);
        }
    }

    /**
     * Util class which holds pending selection information
     * 
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    private static class PendingSelection {
        private Set<AbstractModelGanttEntry> entries          = new HashSet<>();
        private Map<Integer, Set<Integer>>   childIndices     = new HashMap<>();
        /**
         * -1 means no edit row or column is set.
         */
        private int                          editRow          = -1, editColumn = -1;
        private AbstractModelGanttEntry      editEntry;

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void addEntry(AbstractModelGanttEntry entry) {
            entries.add(entry);
        }

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void setEditEntry(AbstractModelGanttEntry entry, int colIndex) {
            editEntry = entry;
            // Edit entry and edit cell share editColumn, so the last call made decides the column.
            editColumn = colIndex;
        }

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void setEditCell(int row, int colIndex) {
            editRow = row;
            this.editColumn = colIndex;
        }

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void selectRow(int row) {
            // Putting null marks the whole row as selected and discards any child indices recorded
            // for it earlier.
            childIndices.put(row, null);
        }

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void addChildIndex(int row, int childIndex) {
            // Adding a child index after selectRow replaces the null marker with a set, so
            // afterwards only the children are selected, not the row.
            Set<Integer> childs = childIndices.get(row);
            if (childs == null) {
                childs = new HashSet<>();
                childIndices.put(row, childs);
            }
            childs.add(childIndex);
        }

        /**
         * @return the entries
         */
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public Set<AbstractModelGanttEntry> getEntries() {
            return this.entries;
        }

        /**
         * @return the childIndices
         */
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public Map<Integer, Set<Integer>> getChildIndices() {
            return this.childIndices;
        }

        /**
         * @return the editRow
         */
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public int getEditRow() {
            return this.editRow;
        }

        /**
         * @return the editColumn
         */
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public int getEditColumn() {
            return this.editColumn;
        }

        /**
         * @return the editEntry
         */
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public AbstractModelGanttEntry getEditEntry() {
            return this.editEntry;
        }

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void clear() {
            childIndices.clear();
            entries.clear();
            editRow = -1;
            editColumn = -1;
            editEntry = null;
        }

    }

}
