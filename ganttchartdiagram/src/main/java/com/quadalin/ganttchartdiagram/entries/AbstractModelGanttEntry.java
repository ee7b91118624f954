/*
 * Base class for Gantt rows that mirror model elements supplied by subclasses, built on a JIDE
 * DefaultGanttEntry over dates. Edits to name, completion and the start, end and completion cells
 * are passed to abstract callbacks. Name and completion callbacks are skipped while the project is
 * undoing or redoing, and rangeChanged is ignored while the chart updates from the model. Each
 * child added is checked against HiddenEntriesCache: hidden children go to a separate list with a
 * back-pointer instead of the visible tree. Entries reachable from the chart's tree root get smart
 * and before-delete listeners when the chart is a GanttChartDiagram with update settings on. A
 * parent's range is the union of its children and sub-entries, and equality and hashing combine
 * elements, the effective parent and subclass hooks.
 */
package com.quadalin.ganttchartdiagram.entries;

import com.jidesoft.gantt.DefaultGanttEntry;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.CellEditorManager;
import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.StringCellEditor;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartConstants;
import com.quadalin.ganttchartdiagram.GanttChartDragHandler;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.GanttEntryAction;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntriesCache;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.resources.DialogResource;
import com.quadalin.magicdraw.ui.zoom.ZoomHelper;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.ui.HiDPIScaleUtilities;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfig;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.utils.Utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.JTable;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class AbstractModelGanttEntry extends DefaultGanttEntry<Date> implements ModelEntry {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static CellStyle BOLD = new CellStyle();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected static CellStyle coloredTextCell;

    /**
     * Per-entry actions; addAction binds each one to this entry and its chart, and executeAction
     * and isActionEnabled look them up by ID.
     */
    private Collection<GanttEntryAction> mActions = new ArrayList<>();
    /**
     * Assigned once in the constructor and consulted by isEditable, which gates cell, range and
     * completion editing.
     */
    private EntryPermissionProvider mPermissionsProvider;

    private GanttChart mGanttChart;

    /**
     * Children filtered out of the visible tree; kept so that hasHiddenChildren,
     * getAllChildEntries and the removal methods still see them.
     */
    private List<AbstractModelGanttEntry> mHiddenChildEntries = new ArrayList<>();
    /**
     * Set when this entry sits in another entry's hidden list; getEntryParent prefers it over the
     * tree parent.
     */
    private AbstractModelGanttEntry mHiddenEntryParent;

    static {
        BOLD.setFontStyle(Font.BOLD);

        coloredTextCell = new CellStyle();
        coloredTextCell.setFontStyle(Font.BOLD);
        coloredTextCell.setForeground(Color.GRAY);

        // Runs once when the class loads and replaces the String editor for every table that
        // resolves editors through CellEditorManager. For rows that are entries, the editor starts
        // from getValueAtForEditing, so a subclass can edit a value that differs from the one
        // shown; any other row edits the shown value.
        CellEditorManager.registerEditor(String.class, () -> new StringCellEditor() {
            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                    int row, int column) {
                Object editValue = value;
                if (table instanceof TreeTable) {
                    Row rowAt = ((TreeTable) table).getRowAt(row);
                    if (rowAt instanceof AbstractModelGanttEntry) {
                        editValue = ((AbstractModelGanttEntry) rowAt).getValueAtForEditing(column);
                    }
                }
                return super.getTableCellEditorComponent(table, editValue, isSelected, row, column);
            }
        });
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public AbstractModelGanttEntry(GanttChart ganttChart, @CheckForNull String name, @CheckForNull Range<Date> range,
            Class<Date> clazz, double completion) {
        // A null name is stored as an empty string, so getName never yields null from
        // construction.
        super(name != null ? name : "", clazz, range, completion);//NON-NLS
        mGanttChart = ganttChart;
        // The provider lambda reads mGanttChart and getElements at call time, so editability
        // always reflects the current state rather than the state at construction.
        createPermissionsProvider();
        // Entries start expanded.
        setExpanded(true);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean hasHiddenChildren() {
        return !mHiddenChildEntries.isEmpty();
    }

    /**
     * @param action gantt entry specific action
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addAction(GanttEntryAction action) {
        mActions.add(action);
        // The action keeps a reference to this entry and gets the chart injected, so it can act on
        // both when triggered.
        action.setEntry(this);
        GanttChartUtils.setGanttChartToAction(action, mGanttChart);
    }

    @Override
    public final boolean isCellEditable(int column) {
        // Both the entry-wide permission and the subclass's per-column rule must hold.
        return isEditable() && isColumnEditable(column);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void removeAction(GanttEntryAction action) {
        mActions.remove(action);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void removeAction(String id) {
        // Removes every action with this ID; a null id throws a NullPointerException because it is
        // dereferenced.
        mActions.removeIf(action -> id.equals(action.getID()));
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Collection<GanttEntryAction> getActions() {
        // Returns the live list, so callers that change it change this entry's actions.
        return mActions;
    }

    @Override
    public void setName(String name) {
        // Only a real change is applied; during undo or redo the row is renamed but nameChanged is
        // skipped.
        if (!Utilities.isEqual(getName(), name)) {
            super.setName(name);
            if (!isUndoingOrRedoing()) {
                nameChanged(name);
            }
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final void rangeChanged(Range<Date> range, RangeChangingSource source) {
        // Ignored while the chart is applying model changes, so a model-driven update is not sent
        // back to the model.
        if (!mGanttChart.isUpdatingByModel()) {
            rangeChangedInternal(range, source);
        }
    }

    private boolean isUndoingOrRedoing() {
        // The project is looked up from the diagram element on every call.
        return Project.getProject(mGanttChart.getDiagramElement()).getCommandHistory().isUndoingOrRedoing();
    }

    @CheckForNull
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Range<Date> setRange(Date beginDate, @CheckForNull Date endDate) {
        GanttChartDragHandler dragHandler = mGanttChart.getDragHandler();
        // During a drag, a move that gives only a begin date (endDate null) passes it through
        // getEntryRangeAfterDrag. The drag handler records the dates before the range is applied;
        // otherwise the range is applied directly.
        if (dragHandler != null && dragHandler.isDragging()) {
            beginDate = (endDate == null) ? getEntryRangeAfterDrag(beginDate) : beginDate;
            dragHandler.addDraggedEntry(this, beginDate, endDate);
            return super.setRange(beginDate, endDate);
        }
        return super.setRange(beginDate, endDate);
    }

    /**
     * Lets subclasses adjust the begin date of an entry after it was dragged.
     *
     * @param unmodifiedBeginDate begin of unmodified range dates after drag
     * @return resulting begin date
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Date getEntryRangeAfterDrag(Date unmodifiedBeginDate) {
        // By default the dragged begin date is kept unchanged.
        return unmodifiedBeginDate;
    }

    @Override
    public void setCompletion(double completion) {
        // Only leaf entries, with no visible children, accept a completion; a parent's completion
        // is left as it is, and only a real change is applied.
        if (getChildrenCount() == 0 && !Utilities.isEqual(getCompletion(), completion)) {
            super.setCompletion(completion);
            if (!isUndoingOrRedoing()) {
                completionChanged(completion);
            }
        }
    }

    @Override
    @CheckForNull
    public Object addChild(int index, Object child) {
        // The child must be an AbstractModelGanttEntry or the cast fails. A hidden child is parked
        // in the hidden list and null is returned. A visible child is added, gets listeners,
        // triggers a range recompute, and then the children are re-scanned for entries that are
        // now hidden.
        if (!HiddenEntriesCache.getInstance(getProject()).isEntryHidden(mGanttChart, (AbstractModelGanttEntry) child, this)) {
            Object addedChild = super.addChild(index, child);
            registerListeners(addedChild);
            childRangeUpdated((AbstractModelGanttEntry) child);
            updateHiddenChildrenEntries();
            return addedChild;
        } else {
            addHiddenChild((AbstractModelGanttEntry) child);
            return null;
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Project getProject() {
        return Project.getProject(mGanttChart.getDiagramElement());
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addHiddenChild(AbstractModelGanttEntry entry) {
        // The back-pointer stands in for a tree parent. Note that registerListeners walks tree
        // parents only, so listeners are added only if the entry is reachable from the tree root.
        mHiddenChildEntries.add(entry);
        entry.mHiddenEntryParent = this;
        updateHiddenChildrenEntries();
        registerListeners(entry);
    }

    private void updateHiddenChildrenEntries() {
        // Nothing is done when the cache holds no hidden entries for this chart.
        if (!HiddenEntriesCache.getInstance(getProject()).isCacheEmpty(mGanttChart)) {
            // A copy is iterated because removeChild changes the live children list.
            Collection<GanttEntry<Date>> allSubEntries = new ArrayList<>(getChildEntries());
            allSubEntries.stream()
                    .filter(child -> HiddenEntriesCache.getInstance(getProject()).isEntryHidden(mGanttChart, (AbstractModelGanttEntry) child, this))
                    .forEach(child -> {
                        // Order matters: removeChild drops the entry from the hidden list and
                        // clears its back-pointer, so re-adding both must come after it.
                        removeChild(child);
                        mHiddenChildEntries.add((AbstractModelGanttEntry) child);
                        ((AbstractModelGanttEntry) child).mHiddenEntryParent = this;
                    });
            // The recursion runs over the copy, which still includes the just-hidden entries, so
            // their own children are filtered too.
            for (GanttEntry<Date> child : allSubEntries) {
                ((AbstractModelGanttEntry) child).updateHiddenChildrenEntries();
            }
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<AbstractModelGanttEntry> getHiddenChildEntries() {
        // Read-only view over the live list.
        return Collections.unmodifiableList(mHiddenChildEntries);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public List<AbstractModelGanttEntry> getAllChildEntries() {
        // Visible children come first, then hidden ones.
        List<AbstractModelGanttEntry> allChildEntries = new ArrayList<>();
        getChildEntries().stream().map(child -> (AbstractModelGanttEntry) child).forEach(allChildEntries::add);
        allChildEntries.addAll(getHiddenChildEntries());
        return allChildEntries;
    }

    @CheckForNull
    public Object addChild(Object child) {
        // Appends after the last visible child; a hidden child still returns null.
        return addChild(getChildrenCount(), child);
    }

    @Override
    public void setChildren(List list) {
        // Unlike addChild, no hidden-cache check is made here. Every element must be an
        // AbstractModelGanttEntry, and each one gets listeners and triggers a range recompute.
        super.setChildren(list);
        for (Object child : list) {
            registerListeners(child);
            childRangeUpdated((AbstractModelGanttEntry) child);
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void registerListeners(Object entry) {
        // Objects that are not entries are ignored.
        if (entry instanceof AbstractModelGanttEntry) {
            Expandable newEntryContainer = (AbstractModelGanttEntry) entry;

            boolean isInHierarchy = false;
            Expandable treeRoot = GanttChartHelper.getTreeRoot(getGanttChart());
            if (treeRoot != null) {
                // Walks tree parents until the chart's root is met or the chain ends at a
                // parentless node. With no root, or a detached entry, no listeners are added.
                while (newEntryContainer != null) { // when we get root - it must have no parent
                    if (treeRoot == newEntryContainer) {
                        isInHierarchy = true;
                        break;
                    }
                    newEntryContainer = newEntryContainer.getParent();
                }
            }

            if (isInHierarchy) {
                // Covers the entry together with its descendants.
                Collection<AbstractModelGanttEntry> allEntries = GanttChartUtils
                        .collectEntriesRecursively(mGanttChart, (AbstractModelGanttEntry) entry, true, false);
                // Both filters test the chart, not the child, so either every collected entry gets
                // listeners or none does.
                allEntries.stream()
                        .filter(child -> mGanttChart instanceof GanttChartDiagram)
                        .filter(child -> ((GanttChartDiagram) mGanttChart).isUpdateSettings())
                        .forEach(child -> {
                            GanttChartHelper.addSmartListeners((GanttChartDiagram) mGanttChart, child);
                            GanttChartHelper.addBeforeDeleteListeners((GanttChartDiagram) mGanttChart, child);
                        });
            }
        }
    }

    @Override
    public void addSubEntry(GanttEntry<Date> entry) {
        // Sub-entries get the same listener and range handling as children.
        super.addSubEntry(entry);
        registerListeners(entry);
        childRangeUpdated((AbstractModelGanttEntry) entry);
    }

    @Override
    public Range<Date> getRange() {
        // Any child or sub-entry makes the stored range irrelevant; the result is the union of
        // their ranges. For example, children spanning days 1–5 and 3–10 give days 1–10.
        List<GanttEntry<Date>> children = getChildEntries();
        List<GanttEntry<Date>> entries = getSubEntries();
        if (!children.isEmpty() || (entries != null && !entries.isEmpty())) {
            TimeRange result = null;
            for (GanttEntry<Date> child : children) {
                TimeRange childResult = (TimeRange) child.getRange();
                result = (result == null) ? childResult : TimeRange.union(result, childResult);
            }

            if (entries != null) {
                for (GanttEntry<Date> entry : entries) {
                    TimeRange entryRange = (TimeRange) entry.getRange();
                    result = (result == null) ? entryRange : TimeRange.union(result, entryRange);
                }
            }
            return result;
        } else {
            return super.getRange();
        }
    }

    @Override
    public void childRangeUpdated(DefaultGanttEntry<Date> child) {
        // If there are visible children but none has a range, this entry's range is cleared
        // instead of being derived; hidden children are not considered.
        List children = getChildEntries();
        if (!children.isEmpty()) {
            boolean oneHasValidRange = false;
            for (Object entry : children) {
                if (entry instanceof AbstractModelGanttEntry
                        && ((AbstractModelGanttEntry) entry).getRange() != null) {
                    oneHasValidRange = true;
                    break;
                }
            }
            if (oneHasValidRange) {
                super.childRangeUpdated(child);
            } else {
                setRange((Range<Date>) null);
            }
        } else {
            super.childRangeUpdated(child);
        }
    }

    /**
     * No-op here; public and non-final, so subclasses can override it.
     */
    public void rangeUpdated() {
    }

    @Override
    public boolean removeChild(Object child) {
        // Before detaching, the child and all its descendants lose their smart listeners, their
        // drag state and any hidden-list membership or back-pointer.
        Collection<AbstractModelGanttEntry> allSubentries = GanttChartUtils
                .collectEntriesRecursively(mGanttChart, (AbstractModelGanttEntry) child, true, true);
        GanttChartHelper.removeSmartListeners(mGanttChart, allSubentries);
        allSubentries.forEach(entry -> {
            mGanttChart.getDragHandler().removeDraggedEntry(entry);
            mHiddenChildEntries.remove(entry);
            entry.mHiddenEntryParent = null;
        });

        return super.removeChild(child);
    }

    @Override
    public void removeAllChildren() {
        // Includes hidden children and all their descendants, not just the visible ones.
        List<AbstractModelGanttEntry> allSubentries = getAllChildEntries().stream()
                .flatMap(entry -> GanttChartUtils.collectEntriesRecursively(mGanttChart, entry, true, true).stream())
                .collect(Collectors.toList());
        GanttChartHelper.removeSmartListeners(mGanttChart, allSubentries);
        allSubentries.forEach(entry -> {
            mGanttChart.getDragHandler().removeDraggedEntry(entry);
            mHiddenChildEntries.remove(entry);
            entry.mHiddenEntryParent = null;
        });

        super.removeAllChildren();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final void executeAction(String actionId, ActionEvent e) {
        // Only the first action with a matching ID runs; with no match, nothing happens.
        getActions().stream()
                .filter(action -> actionId.equals(action.getID()))
                .findFirst()
                .ifPresent(action -> action.actionPerformed(e));
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final boolean isActionEnabled(String actionId) {
        // Every action visited up to the match refreshes its state, so the enabled flag read is
        // current; an unknown ID gives false.
        for (NMAction action : getActions()) {
            action.updateState();
            if (actionId.equals(action.getID())) {
                return action.isEnabled();
            }
        }
        return false;
    }

    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public AbstractModelGanttEntry getEntryParent() {
        // A hidden parent wins over the tree parent.
        if (mHiddenEntryParent != null) {
            return mHiddenEntryParent;
        }
        Expandable parent = super.getParent();
        if (parent instanceof AbstractModelGanttEntry) {
            return (AbstractModelGanttEntry) parent;
        } else {
            return null;
        }
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // The parent's hash is included, which recursively covers the whole ancestor chain. With
        // parent hash p, elements hash e and internal hash h, the result is (31·(31·1+p)+e)·31+h.
        // Because it depends on the parent, the hash changes when an entry is moved, so an entry
        // must not be re-parented while it is a key in a hash collection.
        result = prime * result + ((getEntryParent() == null) ? 0 : getEntryParent().hashCode());
        result = prime * result + ((getElements() == null) ? 0 : getElements().hashCode());
        result = prime * result + hashCodeInternal();
        return result;
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public final boolean equals(Object obj) {
        // Equal only if both have the same runtime class, pass equalsInternal, have equal elements
        // and have equal parents, which compares ancestors recursively.
        return this == obj || (obj != null && getClass() == obj.getClass()
                && equalsNoParentCheck(obj)
                && Utilities.isEqual(getElements(), ((AbstractModelGanttEntry) obj).getElements())
                && Utilities.isEqual(getEntryParent(), ((AbstractModelGanttEntry) obj).getEntryParent()));
    }

    @SuppressWarnings({"ReferenceEquality", "rawtypes"})
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final boolean equalsNoParentCheck(Object obj) {
        // The same test without the parent comparison, for entries compared regardless of
        // position.
        return this == obj || (obj != null && getClass() == obj.getClass()
                && equalsInternal((AbstractModelGanttEntry) obj)
                && Utilities.isEqual(getElements(), ((AbstractModelGanttEntry) obj).getElements()));
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected abstract int hashCodeInternal();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected abstract boolean equalsInternal(AbstractModelGanttEntry obj);

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract List<Element> getElements();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void nameChanged(String name);

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected abstract void rangeChangedInternal(Range<Date> range, RangeChangingSource source);

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void completionChanged(double completion);

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract Map<Element, Collection<SmartListenerConfig>> getSmartListenersConfigs();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract boolean isColumnEditable(int column);

    private void createPermissionsProvider() {
        // With no elements, allMatch is true, so only the diagram's editability decides.
        mPermissionsProvider = () -> mGanttChart.getDiagramElement().isEditable()
                && getElements().stream().allMatch(BaseElement::isEditable);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isEditable() {
        return mPermissionsProvider.isEditable();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected Object getValueAtForEditing(int columnIndex) {
        // By default the editor starts from the displayed value.
        return super.getValueAt(columnIndex);
    }

    @Override
    public void setValueAt(Object value, int column) {
        // Logical columns 1 and 2 are the start and end dates, and column 3 is the completion;
        // getActualColumnIndex maps them to the table's current positions.
        final int startColumn = getActualColumnIndex(1);
        final int endColumn = getActualColumnIndex(2);
        if (column == startColumn || column == endColumn) {
            Range<Date> existingRange = getRange();
            if (existingRange == null) {
                // With no range yet, a missing side is copied from the other, so setting only the
                // start to D yields the range D..D.
                Date from = (Date) ((column == startColumn) ? value : getValueAt(startColumn));
                Date to = (Date) ((column == endColumn) ? value : getValueAt(endColumn));
                from = (from != null) ? from : to;
                to = (to != null) ? to : from;
                rangeChangedInternal(new TimeRange(from, to), RangeChangingSource.FROM_EDITOR);
            } else {
                Date start;
                Date end;
                if (value != null) {
                    start = ((column == startColumn) ? (Date) value : existingRange.lower());
                    end = ((column == endColumn) ? (Date) value : existingRange.upper());
                    // A start later than the end is rejected: the cell is reset to the existing
                    // bound and the model is not touched. For example, with a range of days 1–5,
                    // setting the start to day 7 restores day 1.
                    if (start.compareTo(end) > 0) {
                        value = ((column == startColumn) ? existingRange.lower() : existingRange.upper());
                        super.setValueAt(value, column);
                        return;
                    }
                } else {
                    // A null value clears just that side of the range sent to the model.
                    start = ((column == startColumn) ? null : existingRange.lower());
                    end = ((column == endColumn) ? null : existingRange.upper());
                }
                rangeChangedInternal(new TimeRange(start, end), RangeChangingSource.FROM_EDITOR);
            }
        } else if (column == getActualColumnIndex(3)) {

            // A Long of 1 becomes 0.01, so an integer entry of 1 means one percent rather than
            // complete.
            if (value instanceof Long && ((Long) value) == 1) {
                value = 0.01d;
            }

            // Null values, Doubles outside 0..1 and Longs outside 0..100 are rejected with an
            // error, and nothing is stored.
            if (((value instanceof Double && ((Double) value > 1 || (Double) value < 0.0)) || (value == null)
                            || (value instanceof Long && ((Long) value > 100 || (Long) value < 0)))) {
                Application.getInstance().getGUILog().showError(DialogResource.getString("INCORRECT_NUMBER_FORMAT_ERR"));
                return;
            }

            if (value instanceof Number) {
                Number newValue = (Number) value;
                // Zero is stored as Integer 0. Values above 1 can only be Longs from 2 to 100
                // here, and they are divided by 100: 50 becomes 0.5 and 100 becomes 1.0. Doubles
                // within 0..1, including 1.0, pass unchanged.
                if (newValue.doubleValue() == 0.0) {
                    value = 0;
                } else {
                    if (newValue.doubleValue() > 1) {
                        value = newValue.doubleValue() / 100;
                    }
                }
            }
            super.setValueAt(value, column);
        } else {
            super.setValueAt(value, column);
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChart getGanttChart() {
        return mGanttChart;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public Rectangle configureEntryBounds(Rectangle rectangle) {
        // Mutates and returns the same rectangle. The bar loses the scaled gap in height and moves
        // down half of it, for example by a gap of 4 at zoom 1: height -4, y +2. With an odd gap
        // such as 5, integer division gives y +2 but height -5.
        float zoomFactor = GanttChartUtils.getZoomFactor(getGanttChart());
        int defaultGanttChartRowGap = getDefaultGanttChartRowGap();
        rectangle.height -= ZoomHelper.getScaledSize(defaultGanttChartRowGap, zoomFactor);
        rectangle.y += ZoomHelper.getScaledSize(defaultGanttChartRowGap / 2, zoomFactor);
        return rectangle;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected int getDefaultGanttChartRowGap() {
        // The base gap constant is scaled for HiDPI screens before zooming is applied.
        return HiDPIScaleUtilities.scaleUI(GanttChartConstants.DEFAULT_ENTRY_ROW_GAP);
    }

    @Override
    public boolean isCompletionEditable() {
        // Entry-wide permission is required on top of the base class rule.
        return isEditable() && super.isCompletionEditable();
    }

    @Override
    public boolean isRangeEditable() {
        // Entry-wide permission is required on top of the base class rule.
        return isEditable() && super.isRangeEditable();
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isGroup() {
        // False here; subclasses can override it.
        return false;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isTopLevel() {
        // True when the parent is not an entry. Otherwise it is true only when this entry is among
        // the parent's sub-entries (not its children) and the parent itself has no entry parent.
        Expandable parent = getParent();
        if (!(parent instanceof AbstractModelGanttEntry)) {
            return true;
        }

        List parentSubEntries = ((AbstractModelGanttEntry) parent).getSubEntries();
        return parentSubEntries != null && parentSubEntries.contains(this)
                && !(parent.getParent() instanceof AbstractModelGanttEntry);
    }

    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public CellStyle getCellStyle() {
        // Hidden children take precedence over the bold style used for parents; a plain leaf gets
        // null, meaning no special style.
        if (hasHiddenChildren()) {
            return getCellStyleForHiddenEntries();
        }

        if (hasChildren()) {
            return BOLD;
        } else {
            return null;
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected CellStyle getCellStyleForHiddenEntries() {
        return coloredTextCell;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public final AbstractModelGanttEntry copy() {
        // Each copy also copies the whole ancestor chain, because the parent's copy recursively
        // copies its own parent. If the hidden cache marks the new entry as hidden, it lands in
        // that copied parent's hidden list.
        AbstractModelGanttEntry newOne = copyInternal();
        AbstractModelGanttEntry parent = getEntryParent();
        if (parent != null) {
            parent.copy().addChild(newOne);
        }
        return newOne;
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected abstract AbstractModelGanttEntry copyInternal();

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void update(AbstractModelGanttEntry source) {
        // Setters run only for fields that differ, so change callbacks fire just for real changes.
        if (!Utilities.isEqual(getName(), source.getName())) {
            setName(source.getName());
        }
        if (!Utilities.isEqual(getRange(), source.getRange())) {
            if (source.getRange() == null) {
                setRange(null);
            } else {
                // The source range is copied so the two entries do not share one TimeRange
                // instance.
                setRange(((TimeRange) source.getRange()).copy());
            }
        }
        if (getCompletion() != source.getCompletion()) {
            // Compared exactly with !=; setCompletion still ignores the value if this entry has
            // visible children.
            setCompletion(source.getCompletion());
        }
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public interface EntryPermissionProvider {

        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        boolean isEditable();
    }

}
