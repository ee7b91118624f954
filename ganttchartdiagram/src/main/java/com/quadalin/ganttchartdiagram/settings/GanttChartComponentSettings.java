package com.quadalin.ganttchartdiagram.settings;

import com.jidesoft.gantt.GanttChartPopupMenuCustomizer;
import com.jidesoft.gantt.GanttEntryRenderer;
import com.jidesoft.grid.TablePopupMenuCustomizer;
import com.jidesoft.scale.Period;
import com.jidesoft.utils.ResourceProvider;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.EntryTooltipProvider;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartDoubleClickOnEntryHandler;
import com.quadalin.ganttchartdiagram.GanttChartTableColumnsConfigurator;
import com.quadalin.ganttchartdiagram.entries.MilestoneGanttEntryRenderer;
import com.quadalin.ganttchartdiagram.ui.GanttStyledTableCellRenderer;

import java.awt.dnd.DropTargetListener;
import java.util.Date;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * GanttChartComponentSettings interface defines component specific
 * settings.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public interface GanttChartComponentSettings {
    /**
     * The type specifies what kind of component will be created.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    enum GanttChartType {
        
        /**
         * The type that represents {@link Date}.
         *
         * @deprecated No Magic internal API. This code can change without any notification.
         */
        @Deprecated
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        DATE(Date.class);

        /**
         * @deprecated No Magic internal API. This code can change without any notification.
         */
        @Deprecated
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        public Class getTypeClass() {
            // The return type is the raw Class type. DATE, the only constant, returns Date.class.
            return mClass;
        }

        /**
         * Assigned once in the constructor and never changed, so each constant maps to exactly one
         * class.
         */
        private final Class mClass;

        /**
         * Enum constructors are implicitly private, so the only class mappings are the ones
         * declared by the constants here.
         */
        GanttChartType(Class clazz) {
            mClass = clazz;
        }
    }

    /**
     * Returns the Gantt Chart component type.
     * 
     * @return a component type.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    GanttChartType getType();
    
    /**
     * Returns a renderer for Gantt Chart entries.
     *
     * @param chart which owns a various entries.
     * @return a GanttEntryRenderer renderer.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    GanttEntryRenderer getGanttEntryRenderer(GanttChart chart);
    
    /**
     * Returns a renderer for Gantt Chart milestone entry.
     * 
     * @param chart that contains milestone entry.
     * @return GanttEntryRenderer renderer or null.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @CheckForNull
    MilestoneGanttEntryRenderer getMilestoneGanttEntryRenderer(GanttChart chart);

    /**
     * Returns an appropriate GanttChart specific table cell renderer.
     * 
     * @param chart which owns an entries,
     * @param column a column id.
     * @return {@linkplain GanttStyledTableCellRenderer}
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @CheckForNull
    GanttStyledTableCellRenderer getTableCellRenderer(GanttChart chart, int column);
    

    /**
     * Returns a list of Gantt Chart time units that can be displayed in
     * the chart.
     *
     * @return a list of Gantt Chart time units.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    List<? extends Period> getPossiblePeriods();

    /**
     * Returns a list of Gantt Chart time units that should be displayed in
     * the chart.
     *
     * @return a list of Gantt Chart time units.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    List<? extends Period> getVisiblePeriods();
    
    /**
     * Returns a provider that can localize the Gantt Chart presentation elements. 
     *
     * @return a chart resource provider.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    ResourceProvider getPeriodsResourceProvider();

    /**
     * Returns an appropriate GanttChart specific popup menu customizer.
     *
     * @param chart which owns an entries.
     * @return a popup menu customizers.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @CheckForNull
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    GanttChartPopupMenuCustomizer getGanttChartPopupMenuCustomizer(GanttChart chart);

    /**
     * Returns a popup menu customizer for a table panel to
     * customize the popup menu for {@link JTable} table.
     *
     * @param ganttChart that owns the table.
     * @return a popup menu customizers.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    TablePopupMenuCustomizer getTablePopupMenuCustomizer(GanttChart ganttChart);

    /**
     * Returns a table model customizer for a table panel to
     * customize columns of {@link JTable} table.
     *
     * @return a table model customizer.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    GanttChartTableColumnsConfigurator getTableColumnsConfigurator();
    
    /**
     * Returns true if Gantt Chart has filtering capability. Default value is true.
     * 
     * @return true if Gantt Chart supports filtering.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    boolean isFiltrable();
    
    /**
     * Returns a tooltip provider for Gantt Chart.
     * 
     * @return a tooltip provider.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    EntryTooltipProvider getEntryTooltipProvider();
    
    /**
     * Returns drop target listener for appropriate Gantt Chart.
     * 
     * @param chart which listener should be returned.
     * @return drop target listener.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    DropTargetListener getDropTargetListener(GanttChart chart);

    /**
     * Returns a handler of double click on Gantt Chart entry.
     *
     * @return double click on entry handler.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    GanttChartDoubleClickOnEntryHandler getGanttChartDoubleClickOnEntryHandler();
}
