package com.quadalin.ganttchartdiagram.settings;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.DiagramStereotype;
import com.quadalin.ganttchartdiagram.EntryUpdater;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartContextActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartController;
import com.quadalin.ganttchartdiagram.GanttChartElementFilter;
import com.quadalin.ganttchartdiagram.PersistenceStereotype;
import com.quadalin.ganttchartdiagram.ReportData;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.ui.OptionsPanel;
import com.quadalin.magicdraw.plugins.RequiredPluginInfo;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.CheckForNull;

/**
 * This interface provide all settings for all Magic Gantt Chart diagrams
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartSettings
{
    /**
     * Returns list of element filters to be applied for filter elements used for diagram.
     *
     * @param ganttChart gantt chart.
     * @return list of element filters.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    List<? extends GanttChartElementFilter> getElementFilters( GanttChart ganttChart );

    /**
     * Returns predicate for filter relationship used for diagram.
     *
     * @return predicate for filter relationship.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Predicate<Element> getRelationshipFilter();

    /**
     * Returns list of entries to be selected from element browser
     *
     * @param ganttChart gantt chart
     * @param element    element to process
     * @return collection of entries to select.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Collection<AbstractModelGanttEntry> getEntriesToSelect( GanttChart ganttChart, Element element );

    /**
     * The name of the category in the Create Diagram dialog, or null, if there is no need for special category, for example, empty chart.
     *
     * @return category
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getDiagramsCategory();

    /**
     * Returns diagram type id for new diagrams.
     *
     * @return diagram type id for new diagrams
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getDiagramTypeId();

    /**
     * Returns help id.
     *
     * @return help id.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getHelpID();

    /**
     * Returns URL to SVG icon.
     *
     * @return URL to SVG icon.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    URL getSVGIconURL();

    /**
     * Returns URL to a gif icon.
     *
     * @return URL to a gif icon.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    URL getGIFIconURL();

    /**
     * Returns profiles names to be loaded.
     *
     * @return profiles names to be loaded.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String[] getProfileFileNames();

    /**
     * Returns available diagram stereotypes for diagram.
     *
     * @return available diagram stereotypes for diagram.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    DiagramStereotype[] getDiagramStereotypes();

    /**
     * Returns specific stereotype for persistence.
     *
     * @return specific stereotype for persistence.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    PersistenceStereotype getPersistenceStereotype();

    /**
     * Returns human name for the diagram. If not specified diagram human type is used.
     *
     * @return human name for the diagram.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getSingularDiagramTypeHumanName();

    /**
     * Returns human name for the diagram type - plural representation. If not specified singular plus "s" is used.
     *
     * @return human name for the diagram type - plural representation.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getPluralDiagramTypeHumanName();

    /**
     * Returns info about required plugin for this chart to function.
     *
     * @return info about required plugin for this chart to function.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    RequiredPluginInfo getRequiredPlugin();

    /**
     * Return whether diagram can be created.
     *
     * @return whether diagram can be created.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean isCreatable();

    /**
     * Return whether gantt chart should display text instead of icon for all toolbar buttons.
     *
     * @return whether gantt chart should display text instead of icon for all toolbar buttons.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean isShowTextInToolbar();

    /**
     * Returns description for the chart.
     *
     * @param chart GanttChart
     * @return description for the chart.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getDescription( GanttChart chart );

    /**
     * Returns interface for toolbar actions configuration.
     *
     * @return interface for toolbar actions configuration.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartActionsConfigurator getGanttChartToolbarConfigurator();

    /**
     * Returns interface for context actions configuration.
     *
     * @return interface for context actions configuration.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartContextActionsConfigurator getGanttChartContextConfigurator();

    /**
     * Returns interface for shortcuts (accelerators) actions configuration.
     *
     * @return interface for shortcuts (accelerators) actions configuration.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartActionsConfigurator getGanttChartShortcutsConfigurator();

    /**
     * Returns the structure for Gantt Chart Pane.
     *
     * @return the structure for Gantt Chart Pane.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartComponentSettings getComponentSettings();

    /**
     * Returns a basic gantt chart entry creator.
     *
     * @return a basic gantt chart entry creator.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    ModelGanttEntryCreator getGanttEntryCreator();

    /**
     * Returns location entry checker, which is able to verify if entry can be moved to new position.
     *
     * @return location entry checker, which is able to verify if entry can be moved to new position.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    EntryUpdater getEntryUpdater();

    /**
     * Returns the controller for gantt chart.
     *
     * @return the controller for gantt chart.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartController getGanttChartController();


    /**
     * Returns options configuration interface for options panel.
     *
     * @param ganttChart gantt chart.
     * @return options configuration interface for options panel.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartOptionsConfigurator getOptionsConfigurator( GanttChart ganttChart );

    /**
     * Returns properties configuration interface for properties panel.
     *
     * @param ganttChart gantt chart.
     * @return properties configuration interface for properties panel.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartPropertiesConfigurator getPropertiesConfigurator( GanttChart ganttChart );

    /**
     * Returns a relationship creator to be used for this Gantt Chart.
     *
     * @return the relationship creator.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartRelationsCreator getRelationsCreator();

    /**
     * Returns list of data for reports generation.
     *
     * @return list of data for reports generation.
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    List<ReportData> getReportsData();


    /**
     * Returns abbreviation related to this chart
     *
     * @return abbreviation related to this chart
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    String getAbbreviation();

    /**
     * This property is used to get default height for each entry row in Gantt Chart. If you do not subclass entry class, to which it will be rendered.
     *
     * @param ganttChart gantt chart.
     * @return default height for each entry row in Gantt Chart.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    int getDefaultGanttChartRowHeight( GanttChart ganttChart );

    /**
     * This property is used to get gap between entry and label.
     *
     * @param ganttChart gantt chart.
     * @return gap between entry and label.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    int getLabelEntryGap( GanttChart ganttChart );

    /**
     * This property is used to indicate the icon width if it should disappear when it is element is partially out of shape bound.
     *
     * @param ganttChart gantt chart.
     * @return the icon width
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    int getOutOfEntryBoundsIconWidth( GanttChart ganttChart );

    /**
     *
     * This interface is used for configuring properties.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    interface GanttChartPropertiesConfigurator
    {
        /**
         * Returns groups of properties, which should be visible. This method is used during creating properties panel.
         * Note that this method is called each time when Properties panel is created.
         *
         * @return groups of properties, which should be visible.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        List<String> getPropertiesIDs();

        /**
         * Method is called once during instantiation of options panel. This method is called before all other callbacks.
         *
         * @param chart gantt chart.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        void initialize( GanttChart chart );

        /**
         * Configure properties and its category. This method is called each time when properties panel is created.
         *
         * @param propertyManager object which is used for properties configuration.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        void configureProperties( PropertyManager propertyManager );
    }

    /**
     *
     * This interface is used for configuring options.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    interface GanttChartOptionsConfigurator
    {
        /**
         * Returns groups of options, which should be visible. This method is used during creating options panel. Note that this method is called each time when Options panel is created.
         *
         * @return groups of options, which should be visible.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        List<String> getOptionsIDs();

        /**
         * Method is called once during instantiation of options panel. This method is called before all other callbacks.
         *
         * @param manager options and properties manager.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        void initialize( PropertyManager manager );

        /**
         * Configure options and its category. This method is called each time when options panel is created.
         *
         * @param options map which should be used for manually created options. If options panel is LWOptionsPanel only specified properties will be displayed. If options panel is JIDEOptionsPane all properties which have assigned renderer in options pane will be displayed.
         */
        @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        void configureOptions( Map<Property, OptionsPanel> options );

    }
}
