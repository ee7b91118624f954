/*
 * Builds and rebuilds the Swing view of a Gantt chart diagram for one GanttChartDiagram
 * controller, and exposes its parts to the rest of the plugin. rebuild() does all assembly in a
 * fixed order: it clears the old tree, cache and shortcuts, creates the model and chart pane, lays
 * out the filter, legend, top-panel wrapper and optional description split pane, configures
 * columns, initialises the controller, and finally loads the saved entries and relations into the
 * model. Most fields are set only by that pass, so they and the getters that use them are null
 * until rebuild() has run once. The nested ZoomHandler scales table columns from the widths that
 * configureColumns records per diagram type.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.DefaultGanttEntry;
import com.jidesoft.gantt.DefaultGanttModel;
import com.jidesoft.gantt.GanttChartPopupMenuCustomizer;
import com.jidesoft.gantt.GanttChartPopupMenuInstaller;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import com.jidesoft.grid.DefaultTableColumnWidthKeeper;
import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.FilterableTableModel;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.JideTable;
import com.jidesoft.grid.QuickTableFilterField;
import com.jidesoft.grid.TablePopupMenuCustomizer;
import com.jidesoft.grid.TablePopupMenuInstaller;
import com.jidesoft.grid.TableUtils;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.scale.DatePeriod;
import com.jidesoft.scale.DateScaleModel;
import com.jidesoft.scale.NumberPeriod;
import com.jidesoft.scale.NumberScaleModel;
import com.jidesoft.scale.ResizePeriodsPopupMenuCustomizer;
import com.jidesoft.scale.VisiblePeriodsPopupMenuCustomizer;
import com.jidesoft.swing.JideScrollPane;
import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.actions.GanttChartActionsPopupMenuCustomizer;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntriesCache;
import com.quadalin.ganttchartdiagram.legend.GanttChartLegendActionManager;
import com.quadalin.ganttchartdiagram.listeners.DoubleClickOnEntryListener;
import com.quadalin.ganttchartdiagram.listeners.GanttChartModelRangeUpdater;
import com.quadalin.ganttchartdiagram.listeners.GanttChartPaneMouseListener;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.ganttchartdiagram.settings.GanttChartComponentSettings;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane;
import com.quadalin.ganttchartdiagram.ui.GanttChartView;
import com.quadalin.ganttchartdiagram.ui.GanttStyledTableCellRenderer;
import com.quadalin.ganttchartdiagram.ui.MilestoneAwareEntryRenderer;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.legend.ui.panel.LegendPanelFactory;
import com.quadalin.magicdraw.legend.ui.panel.MultiLegendPanel;
import com.quadalin.magicdraw.legend.ui.panel.builder.HorizontalBorderlessMultiBuilder;
import com.quadalin.magicdraw.ui.CanvasProvider;
import com.quadalin.magicdraw.ui.CanvasProviders;
import com.quadalin.magicdraw.ui.DiagramTopPanelWrapperPanel;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.ui.GuideSplitPane;
import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.magicdraw.ui.ScrollableTopPanelWrapper;
import com.quadalin.magicdraw.ui.TopPanelWrapper;
import com.quadalin.magicdraw.ui.WrappingFlowLayout;
import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import com.quadalin.utils.Utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.CheckForNull;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableColumn;

@NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartPanel extends JPanel implements GanttChartView {
   /**
    * Supplies settings, the diagram element, legends and the event channel. Nearly every step of
    * building the chart is delegated to or parameterised by it.
    */
   private GanttChartDiagram controller;
   /**
    * Set by createGanttChart; null before the first rebuild. getGanttChart, getTreeTable and
    * getEntryModel dereference it without a check.
    */
   private BaseGanttChartPane ganttPane;
   /**
    * Created only when the component settings report the chart as filterable. Nothing in this
    * class sets it back to null.
    */
   private GanttFilterField filterField;
   /**
    * Shows the filter result counts written by the index change listener from installFilter. It is
    * created on every rebuild but added to the layout only when filterField is set.
    */
   private StyledLabel filterLabel;
   private GanttChartDragHandler dragHandler;
   private JPanel legendContainer;
   private MultiLegendPanel legendPanel;
   private JPanel topPanel;
   private NotificationPanel notificationPanel;
   /**
    * Cached by wrapWithDescription, which reuses a non-null value instead of wrapping new content.
    * rebuild therefore nulls it before wrapping, so each new root panel gets its own split pane.
    */
   private GuideSplitPane descriptionSplitPane;
   @CheckForNull
   private TopPanelWrapper diagramTopPanelWrapper;
   private final ZoomHandler zoomHandler = new ZoomHandler();

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartPanel(GanttChartDiagram controller) {
      // A 1x1 grid makes the single child that rebuild adds fill the whole panel.
      this.setLayout(new GridLayout(1, 1));
      this.controller = controller;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void rebuild() {
      Utilities.invokeAndWaitOnDispatcher(new Runnable() {
         public void run() {
            // The old entries are detached from the controller's tree root before the components
            // that show them are dropped.
            GanttChartPanel.this.removeExpandableChildren();
            GanttChartPanel.this.removeAll();
            // Cached hidden entries for this controller are reset in the diagram's project because
            // every entry is recreated below.
            HiddenEntriesCache.getInstance(Project.getProject(GanttChartPanel.this.controller.getDiagramElement())).resetCachedObjects(GanttChartPanel.this.controller);
            // Must run before createGanttChart replaces ganttPane, because it unregisters
            // shortcuts from the old pane's tree table and chart. On the first rebuild ganttPane
            // is still null and nothing is unregistered.
            GanttChartPanel.this.unregisterShortcuts();
            // Sets ganttPane, dragHandler and, for filterable charts, filterField, which the
            // layout code below relies on.
            GanttChartPanel.this.createGanttChart();
            JPanel rootPanel = new JPanel(new BorderLayout());
            if (GanttChartPanel.this.filterField != null) {
               JPanel filterPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 2));
               filterPanel.add(new JLabel(GanttChartResources.getString("FILTER") + ":"));
               filterPanel.add(GanttChartPanel.this.filterField);
               rootPanel.add(filterPanel, "North");
            }

            // The chart panel sits in the content pane of a separate JRootPane. That root pane is
            // what the top-panel wrapper and DiagramTopPanelWrapperPanel decorate.
            JRootPane decorator = new JRootPane();
            JPanel chartPanel = new JPanel(new BorderLayout());
            // A new legend panel is made on each rebuild. It is filled from the controller's
            // legends, and its callback sends legend changes back through
            // controller.updateLegends().
            GanttChartPanel.this.legendPanel = GanttChartPanel.this.createLegendPanel();
            GanttChartPanel.this.legendContainer = new JPanel(new WrappingFlowLayout(0, 0, 0));
            GanttChartPanel.this.legendPanel.setActionManager(new GanttChartLegendActionManager(GanttChartPanel.this.controller));
            GanttChartPanel.this.legendPanel.updatePanel(GanttChartPanel.this.controller.getLegends(), event -> GanttChartPanel.this.controller.updateLegends());
            GanttChartPanel.this.legendContainer.add(GanttChartPanel.this.legendPanel);
            chartPanel.add(GanttChartPanel.this.legendContainer, "North");
            chartPanel.add(GanttChartPanel.this.ganttPane, "Center");
            decorator.getContentPane().add(chartPanel);
            // Needs the new ganttPane, because the wrapper is bound to that pane's chart scroll
            // pane.
            this.installTopPanelWrapper(decorator);
            DiagramTopPanelWrapperPanel diagramTopPanelWrapperPanel = new DiagramTopPanelWrapperPanel(decorator);
            // The top and notification panels are taken from the wrapper panel so the getters
            // return the instances that are actually shown.
            GanttChartPanel.this.topPanel = diagramTopPanelWrapperPanel.getDiagramTopPanel();
            GanttChartPanel.this.notificationPanel = diagramTopPanelWrapperPanel.getDiagramNotificationPanel();
            rootPanel.add(diagramTopPanelWrapperPanel, "Center");
            // The filter listener reads this field only when an event fires, so creating the label
            // after installFilter works as long as no filter event arrives before this line.
            GanttChartPanel.this.filterLabel = new StyledLabel(GanttChartResources.getString("NOT_FILTERED"));
            if (GanttChartPanel.this.filterField != null) {
               rootPanel.add(GanttChartPanel.this.filterLabel, "South");
            }

            // the description pane wraps the new content; its expanded state is kept by the diagram type
            GanttChartPanel.this.descriptionSplitPane = null;
            // Returns rootPanel unchanged when the settings give no description.
            GanttChartPanel.this.add(GanttChartPanel.this.wrapWithDescription(rootPanel));
            GanttChartPanel.this.revalidate();
            (new GanttChartModelRangeUpdater(GanttChartPanel.this.controller)).install();
            GanttChartPanel.this.configureColumns();
            // The controller is initialised and its options are registered before entries are
            // loaded, so the "GanttChartOpened" event reaches a fully set-up controller with the
            // loaded entries as its payload.
            GanttChartPanel.this.controller.initController();
            GanttChartPanel.this.controller.getOptionsAndPropertiesManager().register();
            // Loading entries here also fires the model listener added at the end of
            // createGanttChart, which invalidates the used-elements cache.
            List entries = GanttChartPanel.this.loadEntries((DefaultGanttModel)GanttChartPanel.this.ganttPane.getChartModel());
            GanttChartPanel.this.controller.fireEvent("GanttChartOpened", null, entries);
         }

         // The canvas is looked up lazily through a supplier. It yields null when the controller
         // has no diagram window panel, for example before the diagram window exists.
         private void installTopPanelWrapper(JRootPane decorator) {
            Supplier canvasSupplier = () -> {
               DiagramWindowPanel diagramWindowPanel = GanttChartManager.getDiagramWindowPanel(GanttChartPanel.this.controller);
               return diagramWindowPanel != null ? diagramWindowPanel.getDrawArea().getCanvas() : null;
            };
            JScrollPane scrollPane = GanttChartPanel.this.ganttPane.getChartScrollPane();
            CanvasProvider canvasProvider = CanvasProviders.fromSupplier(canvasSupplier);
            GanttChartPanel.this.diagramTopPanelWrapper = new ScrollableTopPanelWrapper(decorator, canvasProvider, scrollPane);
         }
      });
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void updateLegend(Iterable<com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class> legends) {
      // Depends on rebuild having created legendPanel; before that this call throws a
      // NullPointerException.
      this.legendPanel.updatePanel(legends, event -> {
         this.controller.updateLegends();
      });
   }

   private MultiLegendPanel createLegendPanel() {
      // The panel uses a horizontal, borderless multi-legend layout. The action manager and the
      // content are set later by rebuild.
      MultiLegendPanel legendPanel = LegendPanelFactory.createMultiLegendPanel(new HorizontalBorderlessMultiBuilder());
      legendPanel.setVisible(true);
      return legendPanel;
   }

   @CheckForNull
   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public JComponent getDiagramTopPanelWrapper() {
      return this.diagramTopPanelWrapper;
   }

   /**
    * Does nothing when the controller has no tree root yet.
    */
   private void removeExpandableChildren() {
      Expandable root = GanttChartHelper.getTreeRoot(this.controller);
      if (root != null) {
         root.removeAllChildren();
      }

   }

   /**
    * Both the tree table and the chart had shortcut actions in the diagram window; both are
    * skipped when there is no window or no pane.
    */
   private void unregisterShortcuts() {
      DiagramWindowPanel diagramWindowPanel = GanttChartManager.getDiagramWindowPanel(this.controller);
      if (diagramWindowPanel != null && this.ganttPane != null) {
         diagramWindowPanel.unregisterShortcutActions(this.ganttPane.getTreeTable());
         diagramWindowPanel.unregisterShortcutActions(this.ganttPane.getGanttChart());
      }

   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void reset() {
      if (this.filterField != null) {
         this.filterField.release();
      }

      this.removeExpandableChildren();
   }

   /**
    * Lets the settings' configurator edit a copy of the current column list and name identifiers
    * to hide. Columns it dropped are renamed with the prefix "COLUMN_REMOVED_" and collapsed to
    * zero width. Columns it added are appended and then moved to their list position. Each kept
    * column's model index is set to its list index. Example: with current [A,B,C], new [A,C,D] and
    * removed ["C"], B becomes "COLUMN_REMOVED_B" at width 0, C's width is recorded and then set to
    * 0, and D is added with model index 2.
    */
   private void configureColumns() {
      GanttChartTableColumnsConfigurator columnsConfigurator = this.controller.getSettings().getComponentSettings().getTableColumnsConfigurator();
      if (columnsConfigurator != null) {
         TreeTable treeTable = this.controller.getChartComponent().getTreeTable();
         List currentColumns = new ArrayList(Collections.list(treeTable.getColumnModel().getColumns()));
         List newColumns = new ArrayList(currentColumns);
         List removedColumnIdentifiers = new ArrayList();
         columnsConfigurator.configure(this.controller, newColumns, removedColumnIdentifiers);
         Iterator columnIterator = currentColumns.iterator();

         // columns dropped by the configurator are renamed and collapsed to zero width
         while(columnIterator.hasNext()) {
            TableColumn currentColumn = (TableColumn)columnIterator.next();
            if (!newColumns.contains(currentColumn)) {
               currentColumn.setIdentifier("COLUMN_REMOVED_" + currentColumn.getIdentifier());
               GanttChartUtils.setTableColumnWidth(currentColumn, 0);
            }
         }

         // Widths are stored under the column identifier text. Each width is read before any
         // zeroing, so a hidden column still records its original width, and a repeated identifier
         // keeps the last width.
         Map columnNameToWidthMap = new HashMap();

         for(int i = 0; i < newColumns.size(); ++i) {
            TableColumn newColumn = (TableColumn)newColumns.get(i);
            columnNameToWidthMap.put(newColumn.getIdentifier().toString(), newColumn.getWidth());
            if (removedColumnIdentifiers.contains(newColumn.getIdentifier().toString())) {
               GanttChartUtils.setTableColumnWidth(newColumn, 0);
            }

            if (!currentColumns.contains(newColumn)) {
               treeTable.addColumn(newColumn);
               treeTable.moveColumn(treeTable.getColumnCount() - 1, i);
            }

            newColumn.setModelIndex(i);
         }

         // Stored per diagram type; ZoomHandler.zoomTo uses these values as its unscaled base
         // widths.
         GanttChartHelper.putColumnWidths(this.controller.getSettings().getDiagramTypeId(), columnNameToWidthMap);
      }

   }

   /**
    * Returns content unchanged when the settings give no description. Otherwise it returns a split
    * pane whose initial expanded state is read per diagram type and written back when the user
    * expands or collapses it, so the choice carries over to later charts of the same type.
    */
   private JComponent wrapWithDescription(JComponent content) {
      String diagramType = this.controller.getSettings().getDiagramTypeId();
      String description = this.controller.getSettings().getDescription(this.controller);
      if (description != null) {
         if (this.descriptionSplitPane == null) {
            this.descriptionSplitPane = new GuideSplitPane(content, description, GanttChartResources.getString("SHOW_DESCRIPTION"), GanttChartResources.getString("HIDE_DESCRIPTION"), GanttChartUtils.isDescriptionPanelExpanded(diagramType)) {
               @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
               @Deprecated
               protected void onSuppress() {
                  GanttChartUtils.setDescriptionPanelStateCollapsed(diagramType);
               }

               @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
               @Deprecated
               protected void onExpand() {
                  GanttChartUtils.setDescriptionPanelStateExpanded(diagramType);
               }
            };
         }

         return this.descriptionSplitPane;
      } else {
         return content;
      }
   }

   /**
    * Builds the model and chart pane and attaches renderers, listeners, popup menus and drop
    * targets. The filter is installed before the pane is created so that the model already holds
    * the filterable tree table model. Automatic range updating is switched off; rebuild installs
    * GanttChartModelRangeUpdater afterwards.
    */
   private void createGanttChart() {
      DefaultGanttModel ganttModel = this.createModel();
      if (this.controller.getSettings().getComponentSettings().isFiltrable()) {
         this.installFilter(ganttModel);
      }

      ganttModel.setAutoUpdateRange(false);
      this.ganttPane = GanttChartViewFactory.createChartComponent(this.controller, ganttModel);
      final TreeTable treeTable = this.ganttPane.getTreeTable();
      final com.jidesoft.gantt.GanttChart ganttChart = this.ganttPane.getGanttChart();
      // On ancestor resizes the legend width follows the pane width. invokeLater defers this until
      // the pending layout has run, so the new width is read.
      this.ganttPane.addHierarchyBoundsListener(new HierarchyBoundsAdapter() {
         public void ancestorResized(HierarchyEvent e) {
            SwingUtilities.invokeLater(() -> {
               GanttChartPanel.this.legendPanel.setLegendWidth(GanttChartPanel.this.ganttPane.getWidth());
               GanttChartPanel.this.legendPanel.updateSize();
            });
         }
      });
      // The scale area borrows the default header renderer of a fresh JideTable, so it is drawn
      // like a table header.
      ganttChart.getScaleArea().setTableCellRenderer((new JideTable()).getTableHeader().getDefaultRenderer());
      int columnCount = treeTable.getColumnCount();

      // The settings may give a renderer per column index; null keeps the table's default renderer
      // for that column.
      for(int i = 0; i < columnCount; ++i) {
         GanttStyledTableCellRenderer cellRenderer = this.controller.getSettings().getComponentSettings().getTableCellRenderer(this.controller, i);
         if (cellRenderer != null) {
            treeTable.getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
         }
      }

      treeTable.setDragEnabled(true);
      // Editing starts only on a double click. Column reordering by dragging headers is turned
      // off. With "JTable.autoStartsEdit" set to false, typing a key does not start editing a
      // cell.
      treeTable.setClickCountToStart(2);
      treeTable.getTableHeader().setReorderingAllowed(false);
      treeTable.setTableColumnWidthKeeper(new DefaultTableColumnWidthKeeper());
      treeTable.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
      (new GanttChartPaneMouseListener(this.ganttPane)).install();
      (new DoubleClickOnEntryListener(this.controller)).install();
      this.dragHandler = new GanttChartDragHandler(this.ganttPane);
      ganttChart.getScaleArea().addPopupMenuCustomizer(new VisiblePeriodsPopupMenuCustomizer());
      ganttChart.getScaleArea().addPopupMenuCustomizer(new ResizePeriodsPopupMenuCustomizer(ganttChart));
      ganttChart.getScaleArea().addPopupMenuCustomizer(new GanttChartScaleAreaPopupMenuCustomizer(this.controller));
      GanttChartSettings settings = this.controller.getSettings();
      ganttChart.setDefaultEntryRenderer(new MilestoneAwareEntryRenderer(this.controller));
      GanttRelationPainter relationPainter = new GanttRelationPainter();
      // One painter instance serves relation kinds 1 through 4.
      ganttChart.setRelationPainter(3, relationPainter);
      ganttChart.setRelationPainter(1, relationPainter);
      ganttChart.setRelationPainter(4, relationPainter);
      ganttChart.setRelationPainter(2, relationPainter);
      // One actions customizer is shared by the chart popup, the table popup and the three
      // component installers below. A customizer from the settings is added next to it only when
      // one is given.
      GanttChartPopupMenuInstaller popupMenuInstaller = new GanttChartPopupMenuInstaller(ganttChart);
      GanttChartActionsPopupMenuCustomizer actionsPopupMenuCustomizer = new GanttChartActionsPopupMenuCustomizer(this.controller);
      popupMenuInstaller.addGanttChartPopupMenuCustomizer(actionsPopupMenuCustomizer);
      GanttChartPopupMenuCustomizer ganttChartCustomizer = settings.getComponentSettings().getGanttChartPopupMenuCustomizer(this.controller);
      if (ganttChartCustomizer != null) {
         popupMenuInstaller.addGanttChartPopupMenuCustomizer(ganttChartCustomizer);
      }

      DropTargetListener dropTargetListener = settings.getComponentSettings().getDropTargetListener(this.controller);
      // Drop support is installed only when the settings give a listener; the chart, the tree
      // table and the pane share that same listener.
      if (dropTargetListener != null) {
         // accepts copy, move and link drops
         new DropTarget(ganttChart, 1073741827, dropTargetListener, true, null);
         new DropTarget(treeTable, 1073741827, dropTargetListener, true, null);
         new DropTarget(this.ganttPane, 1073741827, dropTargetListener, true, null);
      }

      TablePopupMenuInstaller tablePopupMenuInstaller = new TablePopupMenuInstaller(this.ganttPane.getTreeTable());
      tablePopupMenuInstaller.addTablePopupMenuCustomizer(actionsPopupMenuCustomizer);
      TablePopupMenuCustomizer tableCustomizer = settings.getComponentSettings().getTablePopupMenuCustomizer(this.controller);
      if (tableCustomizer != null) {
         tablePopupMenuInstaller.addTablePopupMenuCustomizer(tableCustomizer);
      }

      (new GanttChartPanelComponentsPopupMenuInstaller(this)).addTablePopupMenuCustomizer(actionsPopupMenuCustomizer);
      (new GanttChartPanelComponentsPopupMenuInstaller(findScrollPane(this.ganttPane))).addTablePopupMenuCustomizer(actionsPopupMenuCustomizer);
      (new GanttChartPanelComponentsPopupMenuInstaller(this.controller.getToolbar())).addTablePopupMenuCustomizer(actionsPopupMenuCustomizer);
      // Runs after the cell renderers are set, so the column widths are fitted to rendered
      // content.
      TableUtils.autoResizeAllColumns(this.ganttPane.getTreeTable());
      // Each chart selection change refreshes the toolbar and the global action enablement.
      ganttChart.getSelectionModel().addListSelectionListener((e) -> {
         GanttChartUtils.updateToolbarActions(this.controller);
         Application.getInstance().getActionsManager().getActionsExecuter().updateActionsState();
      });
      // Expanding or collapsing a row that holds a model entry also selects that entry. Any expand
      // or collapse refreshes the toolbar actions.
      this.ganttPane.getTreeTable().addTreeExpansionListener(new TreeExpansionListener() {
         public void treeExpanded(TreeExpansionEvent event) {
            Object component = event.getPath().getLastPathComponent();
            if (component instanceof AbstractModelGanttEntry) {
               GanttChartUtils.setEntriesSelection(GanttChartPanel.this.controller, Collections.singletonList((AbstractModelGanttEntry)component));
            }

            GanttChartUtils.updateToolbarActions(GanttChartPanel.this.controller);
         }

         public void treeCollapsed(TreeExpansionEvent event) {
            Object component = event.getPath().getLastPathComponent();
            if (component instanceof AbstractModelGanttEntry) {
               GanttChartUtils.setEntriesSelection(GanttChartPanel.this.controller, Collections.singletonList((AbstractModelGanttEntry)component));
            }

            GanttChartUtils.updateToolbarActions(GanttChartPanel.this.controller);
         }
      });
      // Listeners receive the fully configured pane. The model listener is added afterwards, so
      // only later model changes, including the entries loaded by rebuild, invalidate the
      // used-elements cache for this diagram element.
      this.controller.fireEvent("GanttChartPaneCreated", "", this.ganttPane);
      ganttModel.addGanttModelListener((event) -> {
         UsedElementsCache.invalidateCache(this.controller.getDiagramElement());
      });
   }

   @CheckForNull
   private static JideScrollPane findScrollPane(JComponent component) {
      for(int i = 0; i < component.getComponentCount(); ++i) {
         Component child = component.getComponent(i);
         if (child instanceof JideScrollPane) {
            return (JideScrollPane)child;
         }

         if (child instanceof JComponent) {
            JideScrollPane scrollPane = findScrollPane((JComponent)child);
            if (scrollPane != null) {
               return scrollPane;
            }
         }
      }

      return null;
   }

   /**
    * The filter field wraps the Gantt model. Its display table model is wrapped in a
    * FilterableTreeTableModel that becomes the model's tree table model. On index-change events of
    * type 1 from a FilterableTableModel, the label text is rebuilt from two numbers. Example: 0
    * apply records and 12 rows give FILTER_NOT_APPLIED with "12"; 3 apply records and 12 rows give
    * FILTER_APPLIED with "3" and "12".
    */
   private void installFilter(DefaultGanttModel ganttModel) {
      this.filterField = new GanttFilterField(ganttModel);
      this.filterField.setObjectConverterManagerEnabled(true);
      this.filterField.setIcon(Icons.FILTER_WITH_OPTIONS);
      FilterableTreeTableModel filterableTreeTableModel = new FilterableTreeTableModel(this.filterField.getDisplayTableModel());
      ganttModel.setTreeTableModel(filterableTreeTableModel);
      filterableTreeTableModel.addIndexChangeListener((evt) -> {
         if (evt.getSource() instanceof FilterableTableModel && evt.getType() == 1) {
            FilterableTableModel model = (FilterableTableModel)evt.getSource();
            int applyRecords = model.retrieveFilterApplyRecords();
            String message;
            if (applyRecords == 0) {
               message = GanttChartResources.getStringFor("FILTER_NOT_APPLIED", new String[]{Integer.toString(model.getRowCount())});
            } else {
               message = GanttChartResources.getStringFor("FILTER_APPLIED", new String[]{Integer.toString(applyRecords), Integer.toString(model.getRowCount())});
            }

            StyledLabelBuilder.setStyledText(this.filterLabel, message);
         }

      });
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   protected <T> DefaultGanttModel<T, DefaultGanttEntry<T>> createModel() {
      DefaultGanttModel model = new GanttChartModel(this.controller);
      GanttChartComponentSettings componentSettings = this.controller.getSettings().getComponentSettings();
      if (componentSettings.getType().getTypeClass().isAssignableFrom(Date.class)) {
         List periods = componentSettings.getPossiblePeriods();
         DatePeriod[] datePeriods = new DatePeriod[periods.size()];

         for(int i = 0; i < periods.size(); ++i) {
            datePeriods[i] = (DatePeriod)periods.get(i);
         }

         model.setScaleModel(new DateScaleModel(datePeriods));
      } else {
         List periods = componentSettings.getPossiblePeriods();
         NumberPeriod[] numberPeriods = new NumberPeriod[periods.size()];

         for(int i = 0; i < periods.size(); ++i) {
            numberPeriods[i] = (NumberPeriod)periods.get(i);
         }

         model.setScaleModel(new NumberScaleModel(0, 100, numberPeriods));
      }

      return model;
   }

   /**
    * Reads the entry tag values saved on the diagram element and turns them into entries through
    * the settings' creator. It adds the entries to the model in list order, then adds the
    * creator's relations when the settings give a relations creator. Entries go in first so that
    * the relations can refer to entries already in the model. Only the entries are returned, not
    * the relations.
    */
   private List<? extends GanttEntry> loadEntries(DefaultGanttModel model) {
      GanttChartSettings settings = this.controller.getSettings();
      ModelGanttEntryCreator entryCreator = settings.getGanttEntryCreator();
      List taggedValues = GanttChartSaveLoadManager.loadEntryTagValues(this.controller.getDiagramElement(), settings);
      List modelGanttEntries = entryCreator.createEntriesByStrings(this.controller, taggedValues);
      Iterator entryIterator = modelGanttEntries.iterator();

      while(entryIterator.hasNext()) {
         GanttEntry entry = (GanttEntry)entryIterator.next();
         model.addGanttEntry(entry);
      }

      GanttChartRelationsCreator relationsCreator = settings.getRelationsCreator();
      if (relationsCreator != null) {
         Iterator relationIterator = relationsCreator.createRelationsByModel(this.controller, modelGanttEntries).iterator();

         while(relationIterator.hasNext()) {
            ModelGanttChartRelation modelRelation = (ModelGanttChartRelation)relationIterator.next();
            model.getGanttEntryRelationModel().addEntryRelation((GanttEntryRelation)modelRelation);
         }
      }

      return modelGanttEntries;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public BaseGanttChartPane getGanttPane() {
      // Null until rebuild has run.
      return this.ganttPane;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public MultiLegendPanel getLegendPanel() {
      return this.legendPanel;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartDragHandler getDragHandler() {
      // Replaced by a new handler on each rebuild.
      return this.dragHandler;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public QuickTableFilterField getFilterField() {
      // Null for charts that are not filterable.
      return this.filterField;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public JPanel getTopPanel() {
      return this.topPanel;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public NotificationPanel getNotificationPanel() {
      return this.notificationPanel;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public com.jidesoft.gantt.GanttChart getGanttChart() {
      // The next three getters dereference ganttPane, so they throw a NullPointerException before
      // the first rebuild.
      return this.ganttPane.getGanttChart();
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public TreeTable getTreeTable() {
      return this.ganttPane.getTreeTable();
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public com.jidesoft.gantt.GanttModel getEntryModel() {
      return this.ganttPane.getGanttModel();
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public JComponent getHeaderComponent() {
      // The header component is the legend panel itself; getHeaderContainer returns the wrapping
      // flow container it sits in.
      return this.legendPanel;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Component getHeaderContainer() {
      return this.legendContainer;
   }

   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public ZoomHandler getZoomHandler() {
      return this.zoomHandler;
   }

   /**
    * Scales the table's shown columns from their default widths with the diagram zoom.
    */
   @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public class ZoomHandler {
      @NotApi(reason = "Example Corp internal source code. This code can be obfuscated and changed on each build.")
      @Deprecated
      public void zoomTo(float zoomFactor) {
         Map<String, Integer> widths = GanttChartHelper.getColumnWidths(GanttChartPanel.this.controller.getSettings().getDiagramTypeId());
         if (GanttChartPanel.this.ganttPane != null && widths != null) {
            for (TableColumn column : Collections.list(GanttChartPanel.this.ganttPane.getTreeTable().getColumnModel().getColumns())) {
               Integer width = widths.get(column.getIdentifier().toString());
               if (width != null && !GanttChartUtils.isTableColumnHidden(column)) {
                  GanttChartUtils.setTableColumnWidth(column, Math.round(width * zoomFactor));
               }
            }
         }
      }
   }
}
