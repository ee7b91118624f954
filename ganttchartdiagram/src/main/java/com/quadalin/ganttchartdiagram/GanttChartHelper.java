package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.DefaultGanttModel;
import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import com.jidesoft.gantt.GanttModel;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.plaf.GanttEntryRelationPainter;
import com.jidesoft.scale.DatePeriod;
import com.jidesoft.scale.Period;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.ganttchartdiagram.listeners.GanttChartListenersRegistry;
import com.quadalin.ganttchartdiagram.listeners.ElementChangeListener;
import com.quadalin.ganttchartdiagram.listeners.GanttChartModelChangeListener;
import com.quadalin.ganttchartdiagram.ui.GanttChartOptionsPanel;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.options.AbstractPropertyOptionsGroup;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfig;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartPropertyChangeListener;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.InstanceValue;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.LiteralSpecification;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Slot;

import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.CheckForNull;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * It is helper utility class for handling the internal implementation of ganttchart diagram of GANTT chart.
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartHelper {

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartHelper() {
        // do nothing
    }

    /**
     * Keyed by diagram type id and holds the widths used to restore hidden columns. It is static,
     * so all charts of a type share it.
     */
    private static Map<String, Map<String, Integer>> columnWidthsByType = new HashMap<String, Map<String, Integer>>();

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Map<String, Integer> getColumnWidths(String diagramTypeId) {
        return columnWidthsByType.get(diagramTypeId);
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void putColumnWidths(String diagramTypeId, Map<String, Integer> columnWidths) {
        // The first map registered for a type is kept. Later calls for the same type are ignored.
        columnWidthsByType.putIfAbsent(diagramTypeId, columnWidths);
    }

    /**
     * Gets the table root of Gantt chart.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @return the table root
     */
    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Expandable getTreeRoot(GanttChart ganttChart) {
        // Returns null when the pane, the model or the tree model is missing.
        GanttChartPane chartPane = ganttChart.getGanttChartPane();
        if (chartPane != null) {
            GanttModel chartModel = chartPane.getGanttModel();
            if (chartModel != null) {
                ITreeTableModel chartTreeModel = chartModel.getTreeTableModel();
                if (chartTreeModel != null) {
                    return (Expandable) chartTreeModel.getRoot();
                }
            }
        }
        return null;
    }

    /**
     * Gets the Gantt Model of Gantt chart.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @return the Gantt Model
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static DefaultGanttModel getGanttModel(GanttChart ganttChart) {
        // The pane's model must be a DefaultGanttModel, otherwise the cast fails.
        return (DefaultGanttModel) ganttChart.getGanttChartPane().getGanttModel();
    }

    /**
     * Return elements used only by {@code selectedEntries}. Elements used by {@code selectedEntries} and
     * {@code otherEntries} are filtered out.
     *
     * @param otherEntries
     *            entries who's elements can't be exclusive to {@code selectedEntries} elements.
     * @param selectedEntries
     *            entries, whoms elements need to check for exclusiveness
     * @return collection of elements exclusive to {@code selectedEntries} elements
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<Element> getExclusiveElements(Collection<AbstractModelGanttEntry> otherEntries,
            Collection<AbstractModelGanttEntry> selectedEntries) {
        // Entries present in both collections do not count as other users. Example: selected
        // {A(x,y)} and other {A, B(y)} gives {x}. The result is a set, so an element shared by
        // several selected entries appears once.
        return selectedEntries.stream()
                .flatMap(e -> e.getElements().stream())
                .filter(e -> otherEntries.stream()
                        .filter(ent -> !selectedEntries.contains(ent))
                        .noneMatch(ent -> ent.getElements().contains(e)))
                .collect(Collectors.toSet());
    }

    /**
     * Searches for the associated slot of entry from event that is the target of property change.
     *
     * @param event
     *            a {@link PropertyChangeEvent} instance
     * @return a slot or {@code null} if not found
     */
    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Slot getSlotFromEvent(PropertyChangeEvent event) {
        Slot slot = null;
        // The change may come from the slot itself or from one of its values. For a value, its
        // owner must be a Slot or the cast fails. Any other source gives null.
        if (event.getSource() instanceof Slot) {
            slot = (Slot) event.getSource();
        } else if (event.getSource() instanceof InstanceValue) {
            slot = (Slot) ((InstanceValue) event.getSource()).getOwner();
        } else if (event.getSource() instanceof LiteralSpecification) {
            slot = (Slot) ((LiteralSpecification) event.getSource()).getOwner();
        }

        return slot;
    }

    /**
     * This method ensures that property with name and boolean value exists in user preferences.
     *
     * @param propertyName
     *            name of the property value
     * @param defaultvalue
     *            default value of the property. If property already exists with other other value, then that value is
     *            kept, not reset to default.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void ensureBooleanProperty(String propertyName, boolean defaultvalue) {
        AbstractPropertyOptionsGroup generalGroup = (AbstractPropertyOptionsGroup) Application.getInstance()
                .getEnvironmentOptions().getGroup("GENERAL");
        // The property is added only when missing, so a value already stored is not reset to the
        // default.
        BooleanProperty bp = (BooleanProperty) generalGroup.getProperty(propertyName);
        if (bp == null) {
            generalGroup.addInvisibleProperty(new BooleanProperty(propertyName, defaultvalue));
        }
    }

    /**
     * Returns entries of the {@code ganttChart} that are marked as collapsed.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @return list of collapsed entries
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<AbstractModelGanttEntry> getCollapsedEntries(GanttChart ganttChart) {
        Collection<AbstractModelGanttEntry> allEntries = GanttChartUtils.getAllEntries(ganttChart);
        // The list is created lazily. When nothing is collapsed, an immutable empty list is
        // returned, so callers must not add to the result.
        List<AbstractModelGanttEntry> collapsedEntries = null;
        for (AbstractModelGanttEntry entry : allEntries) {
            if (!entry.isExpanded()) {
                if (collapsedEntries == null) {
                    collapsedEntries = new ArrayList<AbstractModelGanttEntry>();
                }
                collapsedEntries.add(entry);
            }
        }
        return collapsedEntries == null ? Collections.emptyList() : collapsedEntries;
    }

    /**
     * Gets the list of "hidden" columns identifiers.
     * <p>
     * By "hidden" it is meant that column width is set to zero.
     *
     * @param ganttChart
     *            {@link GanttChart} instance
     * @return list of hidden column identifiers
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<String> getHiddenColumnIds(GanttChart ganttChart) {
        TreeTable treeTable = ganttChart.getGanttChartPane().getTreeTable();
        TableColumnModel columnModel = treeTable.getColumnModel();
        // Identifiers starting with COLUMN_REMOVED_ are left out, so only hidden columns still in
        // use are reported.
        List<String> tableColumnIdentifiers = IntStream.range(0, treeTable.getColumnCount())
                .mapToObj(columnModel::getColumn)
                .filter(GanttChartUtils::isTableColumnHidden)
                .map(column -> column.getIdentifier().toString())
                .filter(id -> !id.startsWith("COLUMN_REMOVED_"))
                .collect(Collectors.toList());
        return tableColumnIdentifiers;
    }

    /**
     * Sets hidden visibility of table columns. Column is hidden by assigning its width to zero.
     *
     * @param ganttChart
     *            {@link GanttChart} instance
     * @param hiddenColumns
     *            table columns identifiers that need to be hidden
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void applyColumnVisibility(GanttChart ganttChart, Collection<String> hiddenColumns) {
        TreeTable treeTable = ganttChart.getGanttChartPane().getTreeTable();
        TableColumnModel columnModel = treeTable.getColumnModel();

        // These are the widths registered for this diagram type through putColumnWidths. They are
        // used to restore columns that are shown again.
        Map<String, Integer> columnWidths = getColumnWidths(ganttChart.getSettings().getDiagramTypeId());

        for (int index = 0; index < treeTable.getColumnCount(); index++) {
            TableColumn column = columnModel.getColumn(index);
            // Columns with the COLUMN_REMOVED_ prefix keep their width untouched.
            if (column.getIdentifier().toString().startsWith("COLUMN_REMOVED_")) {
                continue;
            }
            if (hiddenColumns.contains(column.getIdentifier().toString())) {
                GanttChartUtils.setTableColumnWidth(column, 0);
            } else if (GanttChartUtils.isTableColumnHidden(column)) {
                // Reached only for a column that is currently hidden and not requested hidden.
                // Visible columns keep their current width.
                GanttChartUtils.setTableColumnWidth(column, columnWidths.get(column.getIdentifier().toString()));
            }
        }
    }

    /**
     * Checks if selected table rows in {@code ganttChart} can be moved up or down. NOTE: this method should be used
     * only to determine if move operation can be executed for selected entries. Still this should not be relied upon to
     * fully depict if move operation can or can not be executed and operation needs to re-check feasibility on its own.
     * For example effort should be made to take into account constraints, but if some unexpected factor would arise
     * during execution it should be managed.
     *
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @param moveUp
     *            if {@code true} then moving selection up is checked, otherwise down
     * @return {@code true} if can be moved, otherwise {@code false}
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean canMoveSelectedEntries(GanttChart ganttChart, boolean moveUp) {
        int[] selectedRows = ganttChart.getGanttChartPane().getGanttChart().getSelectedRows();
        if (selectedRows.length == 0) {
            return false;
        }

        List<AbstractModelGanttEntry> selectedEntries = GanttChartUtils.getSelectedEntries(ganttChart);
        if (selectedEntries.isEmpty()) {
            return false;
        }

        // The first selected entry's parent is the reference. A null parent means nothing can be
        // moved.
        Expandable commonParent = selectedEntries.get(0).getParent();
        if (commonParent == null) {
            return false;
        }

        List<?> commonParentChildren = commonParent.getChildren();
        if (moveUp) { // can't be moved if one of the selected entries is first one
            // Moving up is checked on the first selected entry, and moving down on the last one.
            if (commonParentChildren.indexOf(selectedEntries.get(0)) == 0) {
                return false;
            }
        } else { // can't be moved if one of the selected entries is last one
            if (commonParentChildren.indexOf(selectedEntries.get(selectedEntries.size() - 1)) == commonParentChildren
                    .size() - 1) {
                return false;
            }
        }

        // A single row needs no further checks. Several rows must be contiguous and share the
        // first entry's parent.
        if (selectedRows.length > 1) {
            return areRowsContiguous(selectedRows)
                    && selectedEntries.stream()
                            .noneMatch(e -> commonParent != e.getParent());
        }

        return true;
    }

    private static boolean areRowsContiguous(int[] selectedRows) {
        if (selectedRows.length <= 1) {
            return true;
        }
        // Sorts the given array in place. Example: {5,3,4} becomes {3,4,5}, which is contiguous;
        // {3,5} is not.
        Arrays.sort(selectedRows);
        return IntStream.range(0, selectedRows.length - 1)
                .noneMatch(
                        index -> selectedRows[index] + 1 != selectedRows[index + 1]);
    }

    /**
     * Checks if selected table rows in {@code ganttChart} can be shifted up or down. NOTE: this method should be used
     * only to determine if shift operation can be executed for selected entries. Still this should not be relied upon
     * to fully depict if shift operation can or can not be executed and operation needs to re-check feasibility on its
     * own. For example effort should be made to take into account constraints, but if some unexpected factor would arise
     * during execution it should be managed.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @param shiftUp
     *            if {@code true} then shifting selection up is checked, otherwise down
     * @return {@code true} if can be shifted, otherwise {@code false}
     */
    @Deprecated
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    public static boolean canShiftSelectedEntries(GanttChart ganttChart, boolean shiftUp) {
        if (ganttChart.getGanttChartPane().getGanttChart().getSelectedRows().length == 0) {
            return false;
        }

        List<AbstractModelGanttEntry> selectedEntries = GanttChartUtils.getSelectedEntries(ganttChart);
        if (selectedEntries.isEmpty()) {
            return false;
        }

        Expandable commonParent = selectedEntries.get(0).getParent();
        if (commonParent == null) {
            return false;
        }

        // All selected entries must share the first entry's parent. Unlike moving, the rows need
        // not be contiguous.
        for (AbstractModelGanttEntry entry : selectedEntries) {
            if (commonParent != entry.getParent()) {
                return false;
            }
        }

        AbstractModelGanttEntry selectedEntry = selectedEntries.get(0);
        if (shiftUp) {
            // index < 1 also covers -1, returned when the entry is not found among the children.
            int index = commonParent.getChildIndex(selectedEntry);
            if (index < 1) {
                return false;
            }
        } else {
            // A top-level entry cannot be shifted down.
            if (GanttChartUtils.isTopLevelEntry(selectedEntry)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Finds list of periods in the {@code ganttChart} that match any of the periods in collection {@code periods}.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @param periods
     *            periods to match against
     * @return list of matching periods
     */
    @Deprecated
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    public static List<Period> findMatchingPeriods(GanttChart ganttChart, Collection<? extends Period> periods) {
        List<Period> result = new ArrayList<Period>();

        for (Period period : periods) {
            // Every element of periods must be a DatePeriod, or this cast fails. Key periods of
            // other types are skipped.
            DatePeriod datePeriod = (DatePeriod) (Object) period;
            for (Object keyPeriod : ganttChart.getGanttChartPane().getGanttChart().getScaleArea().getScaleModel()
                    .getPeriods()) {
                if (keyPeriod instanceof DatePeriod) {
                    DatePeriod keyDatePeriod = (DatePeriod) keyPeriod;
                    // Periods match on calendar field, amount and offset, not on identity.
                    if ((datePeriod.getCalendarField() == keyDatePeriod.getCalendarField()) &&
                            (datePeriod.getAmount() == keyDatePeriod.getAmount()) &&
                            (datePeriod.getOffset() == keyDatePeriod.getOffset())) {
                        // Each key period is added at most once. If the first match is already in
                        // the result, the search goes on to a later matching key period, so
                        // duplicate requested periods can pick distinct key periods.
                        if (!result.contains(keyDatePeriod)) {
                            result.add(keyDatePeriod);
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Adds smart listener for elements of the entry.
     *
     * @param diagram
     *            {@link GanttChartDiagram} instance
     * @param entry
     *            entry that is checked for elements that require smart listeners
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void addSmartListeners(GanttChartDiagram diagram, AbstractModelGanttEntry entry) {
        GanttChartListenersRegistry listenersRegistry = GanttChartListenersRegistry.getInstance(diagram);
        Map<Element, Collection<SmartListenerConfig>> entryConfigs = entry.getSmartListenersConfigs();
        for (Map.Entry<Element, Collection<SmartListenerConfig>> en : entryConfigs.entrySet()) {
            Element element = en.getKey();
            Collection<SmartListenerConfig> configurations = en.getValue();
            // Skipped when the registry already has a listener for the same element and
            // configurations, so an element shared by several entries is not listened to twice.
            if (!listenersRegistry.isExistingSmartListener(element, configurations)) {
                listenersRegistry.addListener(element, configurations,
                        SmartPropertyChangeListener.createSmartPropertyListener(element,
                                new ElementChangeListener(diagram, element), configurations));
            }
        }
    }

    /**
     * Add a "before delete" listeners for entry model elements that span across multiple entries.
     *
     * @param diagram
     *            {@link GanttChartDiagram} instance
     * @param entry
     *            an {@link AbstractModelGanttEntry} instance
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void addBeforeDeleteListeners(GanttChartDiagram diagram, AbstractModelGanttEntry entry) {
        // A single BEFORE_DELETE config is used for every element that has smart listener configs
        // in the entry.
        SmartListenerConfig config = new SmartListenerConfig();
        config.listenTo("BEFORE_DELETE");
        List<SmartListenerConfig> configurations = Collections.singletonList(config);
        GanttChartListenersRegistry listenersRegistry = GanttChartListenersRegistry.getInstance(diagram);
        Map<Element, Collection<SmartListenerConfig>> entryConfigs = entry.getSmartListenersConfigs();
        // Elements already registered with this exact config are skipped.
        entryConfigs.keySet().stream()
                .filter(element -> !listenersRegistry.isExistingSmartListener(element, configurations))
                .forEach(element -> {
                    listenersRegistry.addListener(element, configurations,
                            SmartPropertyChangeListener.createSmartPropertyListener(element,
                                    new GanttChartModelChangeListener(diagram, element), configurations));
                });
    }

    /**
     * Removes smart listeners associated with the entry.
     *
     * @param chart
     *            a {@link GanttChart} instance
     * @param entry
     *            entry for whom smart listeners need to be removed
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void removeEntrySmartListeners(GanttChart chart, AbstractModelGanttEntry entry) {
        removeSmartListeners(chart, Collections.singleton(entry));
    }

    /**
     * Removes smart listeners for entries from the {@code ganttChart}.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @param entries
     *            list of entries whose element smart listeners needs to be removed
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void removeSmartListeners(GanttChart ganttChart, Collection<AbstractModelGanttEntry> entries) {
        GanttChartListenersRegistry listenersRegistry = GanttChartListenersRegistry.getInstance(ganttChart);
        // allEntries is changed here. Removing the given entries leaves only the other entries
        // that may still use an element.
        Collection<AbstractModelGanttEntry> allEntries = GanttChartUtils.getAllEntries(ganttChart, true, true);
        allEntries.removeAll(entries);

        Collection<Element> exclusiveElements = GanttChartHelper.getExclusiveElements(allEntries, entries);
        // Listeners are removed only for elements that no remaining entry uses. Shared elements
        // keep their listeners.
        exclusiveElements.forEach(listenersRegistry::removeAllSmartListeners);
    }

    /**
     * Tests if overlay toolbar buttons are visible.
     *
     * @param diagram
     *            {@link GanttChartDiagram} instance
     *
     * @return {@code true} if overlay buttons are visible
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isOverlayVisible(GanttChartDiagram diagram) {
        return diagram.getToolbar() != null && diagram.getToolbar().isVisible();
    }

    /**
     * Sets status of overlay toolbar buttons visibility.
     *
     * @param diagram
     *            a {@link GanttChartDiagram} instance
     * @param visible
     *            if {@code true} then overlay toolbar will be made visible, and hidden otherwise.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setOverlayVisible(GanttChartDiagram diagram, boolean visible) {
        GanttChartOptionsPanel settingsPanel = diagram.getToolbar();
        if (settingsPanel != null) {
            settingsPanel.setVisible(visible);
        }
    }

    /**
     * Evaluates whether the relations for concrete model elements have been changed. Analyzes stored relations and
     * modifies them according to newly created/removed relations.
     *
     * @param ganttChart
     *            a {@link GanttChart} instance
     * @param changedRelations
     *            all stored relations from the model element of the entry. After update of the method this list will
     *            contain only removed relations.
     * @param entry
     *            entry for whom relations need to be checked
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void updateRelations(GanttChart ganttChart, Collection<ModelGanttChartRelation> changedRelations,
            AbstractModelGanttEntry entry) {
        GanttChartRelationsCreator relationsCreator = ganttChart.getSettings().getRelationsCreator();
        if (relationsCreator == null) {
            return;
        }
        // The entry is looked up by equals among the entries currently in the chart. If it is
        // absent, no relations are computed and all stored ones are removed.
        AbstractModelGanttEntry curEnt = GanttChartUtils.getAllEntries(ganttChart).stream()
                .filter(ent -> ent.equals(entry))
                .findFirst().orElse(null);

        Set<ModelGanttChartRelation> newRelationsFromThisEntry = new HashSet<ModelGanttChartRelation>();
        if (curEnt != null) {
            List<AbstractModelGanttEntry> curEntSubtree = GanttChartUtils.collectEntriesRecursively(ganttChart,
                    curEnt);
            // Relations are recomputed for the entry and its whole subtree.
            newRelationsFromThisEntry.addAll(relationsCreator.createRelationsByModel(ganttChart, curEntSubtree));
        }
        // oldRelations becomes the set of relations both stored and recomputed. Example: stored
        // {A,B} and recomputed {B,C} give common {B}; changedRelations ends as {A}, which is
        // removed, and {C} is added. changedRelations is the caller's collection and is modified.
        Collection<ModelGanttChartRelation> oldRelations = new HashSet<ModelGanttChartRelation>(newRelationsFromThisEntry);

        oldRelations.retainAll(changedRelations);
        changedRelations.removeAll(oldRelations);

        // now changedRelations contains relations to be removed
        // newRelationsFromThisEntry contains only new relations to be added.
        newRelationsFromThisEntry.removeAll(oldRelations);

        for (ModelGanttChartRelation relation : changedRelations) {
            ganttChart.getGanttChartPane().getGanttChart().getModel().getGanttEntryRelationModel()
                    .removeEntryRelation((GanttEntryRelation) relation);
        }

        for (ModelGanttChartRelation relation : newRelationsFromThisEntry) {
            ganttChart.getGanttChartPane().getGanttChart().getModel().getGanttEntryRelationModel()
                    .addEntryRelation((GanttEntryRelation) relation);
        }

        // Repaints only when something was removed or added.
        if (changedRelations.size() > 0 || newRelationsFromThisEntry.size() > 0) {
            ganttChart.getGanttChartPane().getGanttChart().repaint();
        }

    }

    /**
     * Finds relations in {@code chart} at position {@code mousePoint}.
     *
     * @param chart
     *            {@link com.jidesoft.gantt.GanttChart} instance
     * @param mousePoint
     *            point at which is searched for relation
     * @return set of found relations
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Set<ModelGanttChartRelation> findRelationsAt(com.jidesoft.gantt.GanttChart chart, Point mousePoint) {
        Set result = new HashSet<ModelGanttChartRelation>();
        GanttModel model = chart.getModel();
        int entryCount = model.getEntryCount();
        for (int i = 0; i < entryCount; i++) {
            GanttEntry entry = model.getEntryAt(i);
            // Only relations whose predecessor is the current entry are tested, so each relation
            // is handled from one side.
            model.getGanttEntryRelationModel().getEntryRelations(entry).stream()
                    .filter(relation -> relation.getPredecessorEntry() != null
                            && relation.getPredecessorEntry().equals(entry))
                    .forEach(relation -> {
                        GanttEntryRelationPainter painter = chart.getRelationPainter(relation.getRelationType());
                        // Only painters of type GanttRelationPainter can report a hit. Relations
                        // drawn by other painters are never returned.
                        if (painter instanceof GanttRelationPainter && ((GanttRelationPainter) painter).hitTest(relation, chart,
                                mousePoint)) {
                            result.add(relation);
                        }
                    });
        }

        return result;
    }
}
