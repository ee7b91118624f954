package com.quadalin.ganttchartdiagram.settings;

import com.quadalin.actions.ActionsManager;
import com.quadalin.actions.NMAction;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartConstants;
import com.quadalin.ganttchartdiagram.GanttChartContextActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartController;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.ReportData;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.ui.HiDPIScaleUtilities;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.CheckForNull;

/**
 * Basic implementation for Gantt Chart settings.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public abstract class BaseGanttChartSettings implements GanttChartSettings {
    /**
     * Gantt chart name literal.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public final static String GANTT_CHART = "Gantt Chart";

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public BaseGanttChartSettings() {
        // Default constructor.
    }

    /**
     * The default value is {@code true}.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public boolean isCreatable() {
        return true;
    }

    /**
     * The default value is {@code true}.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public boolean isShowTextInToolbar() {
        return true;
    }

    /** 
     * {@inheritDoc}
     * 
     * @deprecated No Magic internal API. This code can change without any notification. 
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartActionsConfigurator getGanttChartToolbarConfigurator() {        
        // Null means no toolbar configurator, so no toolbar actions are added by these settings.
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartContextActionsConfigurator getGanttChartContextConfigurator() {
        // Null means the context menu is not configured.
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartActionsConfigurator getGanttChartShortcutsConfigurator() {
        // Null means no shortcuts are configured.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartController getGanttChartController() {
        // Null means no controller is supplied by default.
        return null;
    }
    
    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartOptionsConfigurator getOptionsConfigurator(GanttChart chart) {
        // Null means there is no options configurator.
        return null;
    }

    /** {@inheritDoc} */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public Predicate<Element> getRelationshipFilter() {
        // The default filter rejects every element, so no relationship passes unless a subclass
        // overrides this.
        return element -> false;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartPropertiesConfigurator getPropertiesConfigurator(GanttChart chart) {
        // Null means no properties configurator.
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartRelationsCreator getRelationsCreator() {
        // Null means no relations creator, so relations are not created from the chart.
        return null;
    }

    /**
     * Returns <b>"Gantt Chart"</b> by default.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public String getAbbreviation() {
        // The abbreviation is the same literal as the chart name.
        return GANTT_CHART;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @CheckForNull
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public List<ReportData> getReportsData() {
        // Returns null, not an empty list. Callers must handle null, as the annotation states.
        return null;
    }

    /** 
     * Returns <b>""</b> by default.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public String getHelpID() {
        // An empty help ID by default.
        return "";
    }

    /** 
     * Returns <b>25</b> scaled for the UI by default.
     * 
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public int getDefaultGanttChartRowHeight(GanttChart chart) {
        // The constant is scaled for the UI so rows keep their size on high-DPI screens. At a UI
        // scale of 2, 25 becomes 50.
        return HiDPIScaleUtilities.scaleUI(GanttChartConstants.DEFAULT_ROW_HEIGHT_FOR_ENTRY);
    }

    /**
     * Returns <b>0</b> by default.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public int getLabelEntryGap(GanttChart chart) {
        // Zero means no gap between a label and its entry.
        return 0;
    }

    /**
     * Returns <b>0</b> by default.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public int getOutOfEntryBoundsIconWidth(GanttChart chart) {
        // Zero means no width is reserved for an out-of-bounds icon.
        return 0;
    }

    /**
     * Returns the collection of entries from the {@code chart} that
     * are related to the specified {@code element} by default.
     *
     * @param chart which owns the entries,
     * @param element for which an appropriate entries will be returned.
     * @return a collection of element specific entries.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public Collection<AbstractModelGanttEntry> getEntriesToSelect(GanttChart chart, Element element) {
        // Delegates to GanttChartUtils, which finds the chart's entries for the element.
        return GanttChartUtils.getEntries(chart, element);
    }

   /**
    * Sets the descriptions of the command bar actions once the chart is opened.
    *
    * @param chart a Gantt Chart instance,
    * @param descriptions a map of action id-description key-value pairs.
    *
    * @deprecated No Magic internal API. This code can change without any notification.
    */
   @Deprecated
   @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
   protected void updateToolbarActionDescriptions(GanttChart chart, Map<String, String> descriptions) {
       // Each call adds another listener to the chart, and this method never removes it. The map
       // is captured by reference, so changes made to it before the chart opens take effect.
       chart.addPropertyChangeListener(evt -> {
           // Descriptions are applied only when the chart opens, because the command bar actions
           // are looked up at that moment.
           if ("GanttChartOpened".equals(evt.getPropertyName())) {
               DiagramWindowPanel diagramWindowPanel = GanttChartManager.getDiagramWindowPanel(chart);
               // With no window panel or actions manager, no description is set.
               if (diagramWindowPanel != null) {
                   ActionsManager actionsManager = diagramWindowPanel.getCommandBarActionsManager();
                   if (actionsManager != null) {
                       for (Map.Entry<String, String> descPairs : descriptions.entrySet()) {
                           // Action ids with no matching action are skipped silently.
                           NMAction action = actionsManager.getActionFor(descPairs.getKey());
                           if (action != null) {
                               action.setDescription(descPairs.getValue());
                           }
                       }
                   }
               }
           }
       });
   }
}
