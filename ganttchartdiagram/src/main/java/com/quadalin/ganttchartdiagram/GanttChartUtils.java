package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.QuickTableFilterField;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.swing.StyleRange;
import com.jidesoft.swing.StyledLabel;
import com.quadalin.actions.ActionsCategory;
import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.commands.Command;
import com.quadalin.magicdraw.commands.CommandHistory;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.icons.IconsFactory;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import com.quadalin.magicdraw.uml.actions.SelectInContainmentTreeAction;
import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * Static utilities of the gantt chart: its entries, selection, sessions, actions, zoom, columns and icons.
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartUtils {

    /**
     * Separates the diagram type ids stored in the SHOW_DESCRIPTIONS option. An id containing it
     * would be read back as two ids.
     */
    private static final String COLLAPSED_SEPARATOR = ",";

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private GanttChartUtils() {
    }

    /**
     * @param ganttChart the chart
     * @return the entries of the selected rows
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<AbstractModelGanttEntry> getSelectedEntries(GanttChart ganttChart) {
        return GanttChartDiagramPanel.getSelectedEntries(ganttChart);
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isTopLevelEntry(AbstractModelGanttEntry entry) {
        return entry.isTopLevel();
    }

    /**
     * @param ganttChart the chart
     * @return the entries directly under the chart's root
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<AbstractModelGanttEntry> getTopLevelEntries(GanttChart ganttChart) {
        // A missing root gives an empty list. Every child of the root is cast, so a child of
        // another type throws ClassCastException.
        Expandable root = GanttChartHelper.getTreeRoot(ganttChart);
        List<AbstractModelGanttEntry> entries = new ArrayList<>();
        if (root != null) {
            for (Object child : root.getChildren()) {
                entries.add((AbstractModelGanttEntry) child);
            }
        }
        return entries;
    }

    /**
     * @param ganttChart the chart
     * @return all shown entries of the chart, a new collection
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<AbstractModelGanttEntry> getAllEntries(GanttChart ganttChart) {
        return getAllEntries(ganttChart, false, true);
    }

    /**
     * @param ganttChart    the chart
     * @param includeHidden include the hidden entries
     * @param recursive     include the entries under the top level ones
     * @return the entries of the chart, a new collection
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<AbstractModelGanttEntry> getAllEntries(GanttChart ganttChart, boolean includeHidden, boolean recursive) {
        // Without recursive only the top-level entries are returned, and includeHidden has no
        // effect.
        List<AbstractModelGanttEntry> entries = new ArrayList<>();
        for (AbstractModelGanttEntry entry : getTopLevelEntries(ganttChart)) {
            if (recursive) {
                entries.addAll(collectEntriesRecursively(ganttChart, entry, true, includeHidden));
            } else {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * @param ganttChart    the chart
     * @param entry         the entry whose subtree is collected
     * @param includeSelf   include the entry itself
     * @param includeHidden include the hidden entries of the subtree
     * @return the entries of the subtree, parents before their children
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<AbstractModelGanttEntry> collectEntriesRecursively(GanttChart ganttChart, AbstractModelGanttEntry entry,
            boolean includeSelf, boolean includeHidden) {
        List<AbstractModelGanttEntry> entries = new ArrayList<>();
        if (includeSelf) {
            entries.add(entry);
        }
        // With includeHidden the hidden children are visited too, along with their own subtrees,
        // since the flag is passed down.
        List<AbstractModelGanttEntry> children = includeHidden ? entry.getAllChildEntries()
                : (List<AbstractModelGanttEntry>) (List) entry.getChildEntries();
        for (AbstractModelGanttEntry child : children) {
            // Descendants are always added with themselves included, so includeSelf affects only
            // the top call and every entry appears once, parents before children.
            entries.addAll(collectEntriesRecursively(ganttChart, child, true, includeHidden));
        }
        return entries;
    }

    /**
     * @param ganttChart the chart
     * @param entry      the entry
     * @return the entry and the shown entries of its subtree, parents before their children
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<AbstractModelGanttEntry> collectEntriesRecursively(GanttChart ganttChart, AbstractModelGanttEntry entry) {
        // The cast holds because the four-argument form always builds an ArrayList.
        return (List<AbstractModelGanttEntry>) collectEntriesRecursively(ganttChart, entry, true, false);
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<AbstractModelGanttEntry> getAllHiddenEntries(GanttChart ganttChart) {
        // Every entry is walked, hidden ones included, and its hidden children are gathered. A
        // hidden entry under a hidden parent is therefore collected once, from its own parent.
        return getAllEntries(ganttChart, true, true).stream()
                .flatMap(entry -> entry.getHiddenChildEntries().stream())
                .collect(Collectors.toList());
    }

    /**
     * @param ganttChart the chart
     * @param element    a model element
     * @return the shown entries that represent the element
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<AbstractModelGanttEntry> getEntries(GanttChart ganttChart, Element element) {
        // Only shown entries are searched, so a hidden entry for the element is not returned. One
        // element may be represented by several entries.
        return getAllEntries(ganttChart).stream()
                .filter(entry -> entry.getElements().contains(element))
                .collect(Collectors.toList());
    }

    /**
     * @param ganttChart the chart
     * @param entry      the entry
     * @return the relations the entry and its shown subtree take part in, a new collection
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Collection<ModelGanttChartRelation> getRelationsForEntry(GanttChart ganttChart, AbstractModelGanttEntry entry) {
        // distinct() keeps a relation between two entries of the same subtree from being listed
        // once for each end.
        return collectEntriesRecursively(ganttChart, entry).stream()
                .flatMap(e -> ((List<ModelGanttChartRelation>) (List) ganttChart.getGanttChartPane().getGanttModel()
                        .getGanttEntryRelationModel().getEntryRelations(e)).stream())
                .distinct().collect(Collectors.toList());
    }

    /**
     * @param ganttChart the chart
     * @param entry      an entry or the root
     * @return the row of the entry, {@link GanttChartConstants#MODEL_ROOT_INDEX} for the root, -1 when not shown
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static int getEntryIndex(GanttChart ganttChart, Expandable entry) {
        // The root is not a row of the chart, so it is tested first. The null check keeps a null
        // entry from matching a missing root. Anything that is not a GanttEntry yields -1.
        if (entry != null && entry == GanttChartHelper.getTreeRoot(ganttChart)) {
            return GanttChartConstants.MODEL_ROOT_INDEX;
        }
        return entry instanceof GanttEntry ? ganttChart.getGanttChartPane().getGanttChart().getIndexOf((GanttEntry) entry) : -1;
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static List<Integer> getSelectedRows(GanttChart ganttChart) {
        return Arrays.stream(ganttChart.getGanttChartPane().getGanttChart().getSelectedRows()).boxed().collect(Collectors.toList());
    }

    /**
     * Selects exactly the given rows.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setRowsSelection(GanttChart ganttChart, Collection<Integer> rows) {
        ListSelectionModel selectionModel = ganttChart.getGanttChartPane().getGanttChart().getSelectionModel();
        // The selection is cleared first, so only the given rows stay selected. Negative rows,
        // such as the -1 from getEntryIndex, are skipped.
        selectionModel.clearSelection();
        for (int row : rows) {
            if (row > -1) {
                selectionModel.addSelectionInterval(row, row);
            }
        }
    }

    /**
     * Selects the rows of the given entries and scrolls to the first one.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setEntriesSelection(GanttChart ganttChart, List<? extends AbstractModelGanttEntry> entries) {
        // Entries that are not shown are dropped before selecting. The scroll goes to the first
        // entry in the list's order, not to the lowest row.
        List<Integer> rows = entries.stream().map(entry -> getEntryIndex(ganttChart, entry)).filter(row -> row > -1)
                .collect(Collectors.toList());
        setRowsSelection(ganttChart, rows);
        if (!rows.isEmpty()) {
            ganttChart.getGanttChartPane().getGanttChart().scrollRowToVisible(rows.get(0));
        }
    }

    /**
     * Selects the row once the current transaction is committed.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void addRowSelectionOnTransaction(GanttChart ganttChart, int row) {
        ((GanttChartDiagram) ganttChart).getGanttListener().selectRow(row);
    }

    /**
     * Selects the child at {@code childIndex} of the entry at {@code row} once the current transaction is committed.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void addRowSelectionOnTransaction(GanttChart ganttChart, int row, int childIndex) {
        ((GanttChartDiagram) ganttChart).getGanttListener().addChildSelection(row, childIndex);
    }

    /**
     * Selects the entry once the current transaction is committed.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void addEntrySelectionOnTransaction(GanttChart ganttChart, AbstractModelGanttEntry entry) {
        ((GanttChartDiagram) ganttChart).getGanttListener().addEntry(entry);
    }

    /**
     * Applies the pending selection and starts the pending cell editing.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void selectRowsAndStartEdit(GanttChart ganttChart) {
        ((GanttChartDiagram) ganttChart).getGanttListener().applySelection();
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void startEditing(GanttChart ganttChart, int row, int column) {
        TreeTable treeTable = ganttChart.getGanttChartPane().getTreeTable();
        // Focus moves to the editor only when editing actually starts.
        if (treeTable.editCellAt(row, column)) {
            treeTable.getEditorComponent().requestFocusInWindow();
        }
    }

    /**
     * Opens a session in the current project unless one is open.
     *
     * @param sessionName the name of the session
     * @return {@code true} when a session was created, to be passed to {@link #closeSession(boolean)}
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean createSession(String sessionName) {
        // Returns false when a session is already open. Passing that result to closeSession then
        // leaves the outer session open.
        Project project = Application.getInstance().getProject();
        if (SessionManager.getInstance().isSessionCreated(project)) {
            return false;
        }
        SessionManager.getInstance().createSession(project, sessionName);
        return true;
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void closeSession(boolean sessionCreated) {
        // Closes the session only when this caller created it.
        if (sessionCreated) {
            SessionManager.getInstance().closeSession(Application.getInstance().getProject());
        }
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isGanttChartEditable(GanttChart ganttChart) {
        // A null or disposed chart counts as read-only, and this is checked before the diagram
        // element is read.
        return ganttChart != null && !ganttChart.isDisposed() && ganttChart.getDiagramElement().isEditable();
    }

    /**
     * Updates the state of the chart window's toolbar and shortcut actions.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void updateToolbarActions(GanttChart ganttChart) {
        DiagramWindowPanel panel = GanttChartManager.getDiagramWindowPanel(ganttChart);
        // Either manager may be absent. Only a GanttChartDiagramPanel has a shortcut manager.
        if (panel != null && panel.getCommandBarActionsManager() != null) {
            panel.getCommandBarActionsManager().updateStateForAllActions();
        }
        if (panel instanceof GanttChartDiagramPanel && ((GanttChartDiagramPanel) panel).getShortcutActionsManager() != null) {
            ((GanttChartDiagramPanel) panel).getShortcutActionsManager().updateStateForAllActions();
        }
    }

    /**
     * Hands the chart to every gantt chart action of the manager.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setGanttChartToActions(ActionsManager manager, GanttChart ganttChart) {
        for (ActionsCategory category : manager.getCategories()) {
            setGanttChartToAction(category, ganttChart);
        }
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setGanttChartToAction(NMAction action, GanttChart ganttChart) {
        // Categories are walked recursively. Actions that are neither gantt chart actions nor
        // categories are left untouched.
        if (action instanceof DefaultGanttChartAction) {
            ((DefaultGanttChartAction) action).setGanttChart(ganttChart);
        } else if (action instanceof ActionsCategory) {
            for (NMAction nested : ((ActionsCategory) action).getActions()) {
                setGanttChartToAction(nested, ganttChart);
            }
        }
    }

    /**
     * @param ganttChart the chart
     * @return the zoom of the chart's diagram window, or null when it is not open
     */
    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static GanttChartDiagramPanel.GanttZoom getZoom(GanttChart ganttChart) {
        DiagramWindowPanel panel = GanttChartManager.getDiagramWindowPanel(ganttChart);
        // Null when the chart has no open window or its zoom is not a GanttZoom.
        Zoom zoom = panel instanceof GanttChartDiagramPanel ? ((GanttChartDiagramPanel) panel).getZoom() : null;
        return zoom instanceof GanttChartDiagramPanel.GanttZoom ? (GanttChartDiagramPanel.GanttZoom) zoom : null;
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static float getZoomFactor(GanttChart ganttChart) {
        GanttChartDiagramPanel.GanttZoom zoom = getZoom(ganttChart);
        // Without a zoom the factor is 1, which means no scaling.
        return zoom != null ? zoom.getZoomObject().getZoomFactor() : 1f;
    }

    /**
     * @param column a table column
     * @return {@code true} when the column is collapsed to zero width
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isTableColumnHidden(TableColumn column) {
        return column.getMaxWidth() == 0;
    }

    /**
     * Sets the width of the column; zero hides it.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setTableColumnWidth(TableColumn column, int width) {
        // The minimum is dropped to 0 first because TableColumn clamps the width between min and
        // max. A maximum of 0 is the hidden marker read by isTableColumnHidden, and any other
        // width lifts the maximum so the column can be resized again.
        column.setMinWidth(0);
        column.setMaxWidth(width == 0 ? 0 : Integer.MAX_VALUE);
        column.setPreferredWidth(width);
        column.setWidth(width);
    }

    /**
     * @param name the icon's name
     * @return the icon {@code icons/<name>.png} of the plug-in, or null when there is none
     */
    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Icon getIconByString(String name) {
        return getIconByString(GanttChartUtils.class, name);
    }

    @CheckForNull
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static Icon getIconByString(Class<?> owner, String name) {
        // The path is absolute, so the owner only picks the class loader. For example, "zoom"
        // resolves to /com/quadalin/ganttchartdiagram/icons/zoom.png.
        URL url = owner.getResource("/com/quadalin/ganttchartdiagram/icons/" + name + ".png");
        return url != null ? IconsFactory.getNotScaledIcon(url) : null;
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isDescriptionPanelExpanded(String diagramTypeId) {
        // Only collapsed types are stored, so a type never seen before counts as expanded.
        return !getCollapsedDescriptionTypes().contains(diagramTypeId);
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setDescriptionPanelStateCollapsed(String diagramTypeId) {
        List<String> types = getCollapsedDescriptionTypes();
        // The option is written back only when the list changes.
        if (!types.contains(diagramTypeId)) {
            types.add(diagramTypeId);
            GanttChartOptionsGroup.setOptionValue(GanttChartOptionsGroup.SHOW_DESCRIPTIONS, String.join(COLLAPSED_SEPARATOR, types));
        }
    }

    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setDescriptionPanelStateExpanded(String diagramTypeId) {
        List<String> types = getCollapsedDescriptionTypes();
        // remove returns false when the type is absent, which skips the write.
        if (types.remove(diagramTypeId)) {
            GanttChartOptionsGroup.setOptionValue(GanttChartOptionsGroup.SHOW_DESCRIPTIONS, String.join(COLLAPSED_SEPARATOR, types));
        }
    }

    private static List<String> getCollapsedDescriptionTypes() {
        String value = GanttChartOptionsGroup.getOptionValue(GanttChartOptionsGroup.SHOW_DESCRIPTIONS);
        // The split result is copied into an ArrayList because Arrays.asList is fixed-size and
        // callers add and remove. A null or empty option means no collapsed types. For example,
        // "a,b" gives [a, b].
        return value == null || value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(COLLAPSED_SEPARATOR)));
    }

    /**
     * Marks the text the chart is filtered by in a rendered cell of the entry, and shades the cell when the entry
     * does not match the filter itself but is shown as a parent of a matching one.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void markAndShadeText(GanttEntry<?> entry, Component component, @CheckForNull Object columnIdentifier) {
        if (!(entry instanceof AbstractModelGanttEntry) || !(component instanceof StyledLabel)) {
            return;
        }
        QuickTableFilterField filterField = ((AbstractModelGanttEntry) entry).getGanttChart().getFilterField();
        // Both the filter and the cell text are lowercased, so matching ignores case. An empty
        // filter marks and shades nothing.
        String filter = filterField != null ? filterField.getTextField().getText().toLowerCase() : "";
        if (filter.isEmpty()) {
            return;
        }
        StyledLabel label = (StyledLabel) component;
        String text = label.getText() == null ? "" : label.getText().toLowerCase();
        // The shading tests the entry's name, not this cell's text. A cell of a matching entry
        // stays unshaded even when this column lacks the filter text.
        if (!entry.getName().toLowerCase().contains(filter)) {
            label.setForeground(Color.GRAY);
        }
        // Each search starts after the end of the previous match, so overlapping hits are not
        // marked twice. For example, "aa" in "aaa" marks only index 0. Each hit is shown in bold
        // on yellow, as long as the filter.
        for (int index = text.indexOf(filter); index > -1; index = text.indexOf(filter, index + filter.length())) {
            label.addStyleRange(new StyleRange(index, filter.length(), Font.BOLD, null, Color.YELLOW, 0));
        }
    }

    /**
     * Collapses ({@code suppress}) or expands the entries, and with {@code recursive} their subtrees too.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void setEntriesSuppressedExpanded(GanttChart ganttChart, List<? extends GanttEntry> entries, boolean suppress,
            boolean recursive) {
        // Children are handled before the entry's own expanded flag is set. Null entries and
        // entries without children are skipped.
        for (GanttEntry entry : entries) {
            if (entry != null && entry.hasChildren()) {
                if (recursive) {
                    setEntriesSuppressedExpanded(ganttChart, (List<GanttEntry>) entry.getChildren(), suppress, true);
                }
                entry.setExpanded(!suppress);
            }
        }
    }

    /**
     * @param filters          the chart's element filters
     * @param element          a model element
     * @param checkStereotypes require the filter's stereotype to be applied to the element
     * @return {@code true} when any of the filters accepts the element
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static boolean isAccepts(List<? extends GanttChartElementFilter> filters, Element element, boolean checkStereotypes) {
        // A filter with no class type accepts any class. In strict mode the class type must be
        // among the interfaces declared directly by the element's runtime class, so an inherited
        // interface does not match. The stereotype is checked only when checkStereotypes is set
        // and the filter names one. An empty filter list accepts nothing.
        return filters.stream().anyMatch(filter -> (filter.getClassType() == null
                || (filter.isClassTypeStrict() ? Arrays.asList(element.getClass().getInterfaces()).contains(filter.getClassType())
                : filter.getClassType().isInstance(element)))
                && (!checkStereotypes || filter.getStereotype() == null
                || StereotypesHelper.getStereotypes(element).contains(filter.getStereotype())));
    }

    /**
     * Clears the chart's filter, so that every entry is shown.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void resetFilterField(GanttChart ganttChart) {
        QuickTableFilterField filterField = ganttChart.getFilterField();
        if (filterField != null) {
            // Empty text clears the filter.
            filterField.getTextField().setText("");
        }
    }

    /**
     * Shows the popup menu under the toolbar button that performed the action, or at the chart's selected row.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void showPopupMenuFromManagerPanel(ActionEvent event, JPopupMenu popupMenu, GanttChart ganttChart, String actionName) {
        popupMenu.setLabel(actionName);
        // The event's source is used only when it is a component that is showing. Otherwise the
        // menu opens at the first column of the selected row, or row 0 when nothing is selected.
        if (event != null && event.getSource() instanceof Component && ((Component) event.getSource()).isShowing()) {
            Component source = (Component) event.getSource();
            popupMenu.show(source, 0, source.getHeight());
        } else {
            TreeTable treeTable = ganttChart.getGanttChartPane().getTreeTable();
            int row = Math.max(treeTable.getSelectedRow(), 0);
            popupMenu.show(treeTable, 0, treeTable.getCellRect(row, 0, true).y);
        }
    }

    /**
     * @param elements the elements
     * @return an action selecting the owners of the elements in the containment tree
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static NMAction createGoToCompositeAction(List<Element> elements) {
        // Owners are deduplicated, so elements sharing an owner select it once. The action is
        // renamed after it is created, which keeps the containment tree id with the composite
        // label.
        List<Element> owners = elements.stream().map(Element::getOwner).distinct().collect(Collectors.toList());
        NMAction action = createSelectInContainmentTreeAction(null, owners, null);
        action.putValue(NMAction.NAME, GanttChartResources.getString("GO_TO_COMPOSITE"));
        return action;
    }

    /**
     * @param ganttChart the chart
     * @param elements   the elements
     * @return an action opening the specification of the first element
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static NMAction createOpenSpecificationAction(GanttChart ganttChart, List<Element> elements) {
        // An empty list falls back to the diagram's own specification. Only the first target is
        // ever opened.
        List<Element> targets = elements.isEmpty() ? Collections.singletonList(ganttChart.getDiagramElement()) : elements;
        return new NMAction("SPECIFICATION", GanttChartResources.getString("SPECIFICATION"), (KeyStroke) null) {
            @Override
            public void actionPerformed(ActionEvent e) {
                SpecificationDialogManager.getManager().editSpecification(targets.get(0));
            }
        };
    }

    /**
     * @param ganttChart the chart
     * @param elements   the elements
     * @param keyStrokes the shortcuts of the action, or null
     * @return an action selecting the elements in the containment tree
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static NMAction createSelectInContainmentTreeAction(@CheckForNull GanttChart ganttChart, List<Element> elements,
            @CheckForNull List<KeyStroke> keyStrokes) {
        // Only the first key stroke becomes the shortcut.
        KeyStroke keyStroke = keyStrokes == null || keyStrokes.isEmpty() ? null : keyStrokes.get(0);
        return new NMAction("SELECT_IN_CONTAINMENT_TREE", GanttChartResources.getString("SELECT_IN_CONTAINMENT_TREE"), keyStroke) {
            @Override
            public void actionPerformed(ActionEvent e) {
                SelectInContainmentTreeAction.selectInContainmentTree(elements);
            }
        };
    }

    /**
     * Records the change of a boolean property of the diagram as one undoable command and updates the open chart.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static void updateProperty(Project project, Diagram diagram, boolean oldValue, boolean newValue, BooleanProperty property,
            Consumer<GanttChart> updater) {
        CommandHistory history = project.getCommandHistory();
        Runnable update = () -> {
            // The chart is looked up again on every run, so a chart reopened between undo and redo
            // still gets updated. When no chart is open, nothing is refreshed.
            GanttChart ganttChart = GanttChartManager.getGanttChart(diagram);
            if (ganttChart != null) {
                updater.accept(ganttChart);
            }
        };
        // During undo or redo the property is already being restored by the recorded command, so
        // only the open chart is refreshed and no new command is recorded.
        if (history.isUndoingOrRedoing()) {
            update.run();
            return;
        }
        // The property is set inside execute and undo, not here, so both directions apply the
        // value and refresh the chart the same way.
        history.startCommand(GanttChartResources.getString("PROPERTIES_OPTIONS_CHANGED")).add(new Command() {
            public void execute() {
                property.setValue(newValue);
                update.run();
            }

            public void undo() {
                property.setValue(oldValue);
                update.run();
            }
        });
        history.complete();
    }
}
