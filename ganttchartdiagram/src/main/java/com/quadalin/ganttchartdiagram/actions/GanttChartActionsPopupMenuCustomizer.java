package com.quadalin.ganttchartdiagram.actions;

import com.jidesoft.gantt.GanttChartPopupMenuCustomizer;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.TablePopupMenuCustomizer;
import com.quadalin.actions.ActionsManager;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.GanttChartPanelComponentPopupMenuCustomizer;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.ModelEntry;
import com.quadalin.magicdraw.actions.MenuCreatorFactory;
import com.quadalin.runtime.RuntimeEnvironment;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * This is the customizer of the GanttChart actions popup menu that is appended with actions using actions manager.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartActionsPopupMenuCustomizer implements GanttChartPopupMenuCustomizer, TablePopupMenuCustomizer,
        GanttChartPanelComponentPopupMenuCustomizer
{

    private GanttChart ganttChart;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartActionsPopupMenuCustomizer(GanttChart ganttChart)
    {
        super();
        this.ganttChart = ganttChart;
        // The selectionTracker field initializer has already run before this body, even though the
        // field is declared further down.
        selectionTracker.install(this.ganttChart);
    }

    /**
     * Appends the table context actions for the selected entries to the given popup menu.
     * @param popupMenu the menu the actions are appended to
     */
    public void customizePopupMenu(JTable table, JPopupMenu popupMenu, int row, int column)
    {
        // Rows only: with a null point, no sub-entries or relations are collected for the table
        // popup.
        List<ModelEntry> selectedEntries = collectSelectedEntries(ganttChart.getGanttChartPane().getGanttChart(), null);
        ActionsManager actionsPopupMenu = GanttChartActions.getInstance().createTableContextActions(ganttChart,
                selectedEntries);

        GanttChartUtils.setGanttChartToActions(actionsPopupMenu, ganttChart);
        actionsPopupMenu.updateStateForAllActions();
        MenuCreatorFactory.getMenuCreator().appendMenuItems(popupMenu, actionsPopupMenu);
    }

    /**
    * Appends the table context actions, with no entries selected, to the given popup menu.
    * @param popupMenu the menu the actions are appended to
    * @deprecated Internal source code. This code can be obfuscated and changed on each build.
    */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void customizePopupMenu(@SuppressWarnings("unused") JComponent component, JPopupMenu popupMenu)
    {
        // Passes an empty list, so only actions not tied to elements are built.
        ActionsManager actionsPopupMenu = GanttChartActions.getInstance().createTableContextActions(ganttChart,
                Collections.emptyList());
        GanttChartUtils.setGanttChartToActions(actionsPopupMenu, ganttChart);
        actionsPopupMenu.updateStateForAllActions();
        MenuCreatorFactory.getMenuCreator().appendMenuItems(popupMenu, actionsPopupMenu);
    }

    /**
     * Appends the chart context actions for the selected entries and the entries at the clicked point
     * to the given popup menu.
     * @param popupMenu the menu the actions are appended to
     */
    @Override
    public <T, S extends GanttEntry<T>> void customizePopupMenu(com.jidesoft.gantt.GanttChart<T, S> ganttChart,
            JPopupMenu popupMenu, int clickCount, Point localPoint)
    {
        // The parameter shadows the field. The JIDE chart supplies the selection and hit test,
        // while this.ganttChart is what the actions receive.
        @SuppressWarnings("rawtypes")
        List<ModelEntry> selectedEntries = collectSelectedEntries(ganttChart, localPoint);
        ActionsManager actionsPopupMenu = GanttChartActions.getInstance().createContextActions(this.ganttChart,
                selectedEntries);
        GanttChartUtils.setGanttChartToActions(actionsPopupMenu, this.ganttChart);
        actionsPopupMenu.updateStateForAllActions();
        MenuCreatorFactory.getMenuCreator().appendMenuItems(popupMenu, actionsPopupMenu);
        // Recorded after the menu is built, so a following click can restore this selection (Mac
        // OS only).
        selectionTracker.recordSelection(ganttChart);
    }

    /**
     * Get selected {@link AbstractModelGanttEntry} from the chart
     * @param ganttChart from where get selected {@link AbstractModelGanttEntry} or {@link ModelRelation}
     * @param localPoint if null, only the selected rows are collected. Otherwise sub entries and relations
     * at the point are collected too.
     * @return {@link AbstractModelGanttEntry} or {@link ModelRelation} selected
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static List<ModelEntry> collectSelectedEntries(com.jidesoft.gantt.GanttChart ganttChart,
            @CheckForNull Point localPoint)
    {
        List<ModelEntry> selectedEntries = new ArrayList<>();

        // Selected rows are collected first, in row order. Rows with no entry are skipped.
        for (int selectedRow : ganttChart.getSelectedRows())
        {
            AbstractModelGanttEntry entry = (AbstractModelGanttEntry)ganttChart.getModel().getEntryAt(selectedRow);
            if (entry != null)
            {
                selectedEntries.add(entry);
                if (localPoint != null)
                {
                    List subEntries = entry.getSubEntries();
                    if (subEntries != null)
                    {
                        for (GanttEntry scheduleEntry : (List<GanttEntry>) subEntries)
                        {
                            AbstractModelGanttEntry subEntry = (AbstractModelGanttEntry)scheduleEntry;
                            Rectangle entryRect = ganttChart.getEntryRect(subEntry, 0);
                            // Only the x range is tested, and both ends count. For example, a rect
                            // at x=100 with width 50 is hit for 100 through 150 inclusive.
                            if (entryRect.x <= localPoint.x && localPoint.x <= entryRect.x + entryRect.width)
                            {
                                // A sub-entry that is also a selected row, or under two selected
                                // rows, is added once.
                                if (!selectedEntries.contains(subEntry))
                                {
                                    selectedEntries.add(subEntry);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (localPoint != null)
        {
            // Relations at the point are appended after all entries, with no duplicate check.
            selectedEntries.addAll(GanttChartHelper.findRelationsAt(ganttChart, localPoint));
        }

        return selectedEntries;
    }

    private SelectionTracker selectionTracker = new SelectionTracker();

    /**
     * {@link SelectionTracker} is a Mac OS only mechanism that remembers the chart selection when a popup menu
     * is shown and restores it on the next mouse click on the chart.
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     *
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    private class SelectionTracker extends MouseAdapter
    {

        /**
         * @deprecated Internal source code. This code can be obfuscated and changed on each build.
         */
        @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        int minIndex;

        /**
         * @deprecated Internal source code. This code can be obfuscated and changed on each build.
         */
        @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        int maxIndex;

        private boolean isMacOS()
        {
            return RuntimeEnvironment.getRuntime().isMacOS();
        }

        /** 
         * {@inheritDoc} 
         */
        @Override
        public void mouseClicked(MouseEvent clickEvent)
        {
            // A value of -1 means nothing is recorded, so an ordinary click leaves the selection
            // as it is.
            if (minIndex > -1)
            {
                // Deferred so the restore runs after the chart has handled this click. The state
                // is checked again inside because it may have been reset by then.
                SwingUtilities.invokeLater(() -> {
                    final com.jidesoft.gantt.GanttChart<?, ?> chart = ganttChart.getGanttChartPane().getGanttChart();
                    if (minIndex > -1 && maxIndex >= minIndex && chart != null && (
                            chart.getMinSelectionIndex() != minIndex || chart.getMaxSelectionIndex() != maxIndex))
                    {
                        // Restores the recorded range only when it differs from the current one.
                        // The record is cleared afterwards in either case.
                        chart.getSelectionModel().setSelectionInterval(minIndex, maxIndex);
                    }
                    resetSelection();
                });
            }
        }

        /**
         * @deprecated Internal source code. This code can be obfuscated and changed on each build.
         */
        @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public void install(final GanttChart ganttChart)
        {
            // The listener is added only on Mac OS. Elsewhere mouseClicked never runs and
            // recordSelection records nothing.
            if (isMacOS() && ganttChart != null)
            {
                resetSelection();
                ganttChart.getGanttChartPane().getGanttChart().addMouseListener(this);
            }
        }

        private void resetSelection()
        {
            minIndex = maxIndex = -1;
        }

        /**
         * @deprecated Internal source code. This code can be obfuscated and changed on each build.
         */
        @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public <T, S extends GanttEntry<T>> void recordSelection(com.jidesoft.gantt.GanttChart<T, S> ganttChart)
        {
            if (isMacOS())
            {
                // The record is a single min-max range, so a selection with gaps comes back as one
                // continuous interval.
                minIndex = ganttChart.getMinSelectionIndex();
                maxIndex = ganttChart.getMaxSelectionIndex();
            }
        }
    }
}
