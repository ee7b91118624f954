/*
 * Supplies default component settings for a Gantt Chart that concrete settings classes extend and
 * override as needed. Most optional hooks return null, which the interface marks as allowed, so
 * callers must treat null as "no customization". Entries get a stock renderer, filtering is on,
 * and tooltips resolve the entry under the mouse. The component type, the period lists and the
 * period resource provider are not implemented here and must come from a subclass.
 */
package com.quadalin.ganttchartdiagram.settings;

import com.jidesoft.gantt.DefaultGanttEntryRenderer;
import com.jidesoft.gantt.GanttChartPopupMenuCustomizer;
import com.jidesoft.gantt.GanttEntryRenderer;
import com.jidesoft.grid.TablePopupMenuCustomizer;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.EntryTooltipProvider;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartDoubleClickOnEntryHandler;
import com.quadalin.ganttchartdiagram.GanttChartTableColumnsConfigurator;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.MilestoneGanttEntryRenderer;
import com.quadalin.ganttchartdiagram.ui.GanttStyledTableCellRenderer;

import java.awt.dnd.DropTargetListener;

import javax.annotation.CheckForNull;

/**
 * Basic implementation for Gantt Chart component settings.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public abstract class BaseGanttChartComponentSettings implements GanttChartComponentSettings {
    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttEntryRenderer getGanttEntryRenderer(GanttChart chart) {
        // A fresh renderer is built on every call, and the chart argument is not consulted, so
        // each chart gets its own instance.
        return new DefaultGanttEntryRenderer();
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public MilestoneGanttEntryRenderer getMilestoneGanttEntryRenderer(GanttChart chart) {
        // No milestone renderer by default; callers must handle the null because the interface
        // declares it may be absent.
        return null;
    }
    
    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttStyledTableCellRenderer getTableCellRenderer(GanttChart chart, int column) {
        // The same null is returned for every column index, so no column gets a custom renderer
        // unless a subclass overrides this.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartPopupMenuCustomizer getGanttChartPopupMenuCustomizer(GanttChart chart) {
        // No extra popup menu customization for the chart area by default.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public TablePopupMenuCustomizer getTablePopupMenuCustomizer(GanttChart chart) {
        // No popup menu customization for the table panel by default.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartTableColumnsConfigurator getTableColumnsConfigurator() {
        // Null leaves the table columns unconfigured.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public boolean isFiltrable() {
        // Filtering is enabled unless a subclass returns false.
        return true;
    }
    
    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public EntryTooltipProvider getEntryTooltipProvider()
    {
        // The provider asks the chart's pane for the entry at the mouse event's point and casts
        // it, so every entry is expected to be an AbstractModelGanttEntry; a null result stays
        // null through the cast.
        return (chart, event) -> (AbstractModelGanttEntry) chart.getGanttChartPane().getGanttChart().getEntryAt(event.getPoint());
    }
    
    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public DropTargetListener getDropTargetListener(GanttChart chart) {
        // Null means the chart registers no drop handling by default.
        return null;
    }

    /** {@inheritDoc} */
    @CheckForNull
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartDoubleClickOnEntryHandler getGanttChartDoubleClickOnEntryHandler() {
        // Null means double clicks on entries get no special handling.
        return null;
    }

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public BaseGanttChartComponentSettings() {
        // Default constructor.
    }
}
