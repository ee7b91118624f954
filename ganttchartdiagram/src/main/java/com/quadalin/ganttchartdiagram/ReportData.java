package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

/**
 * Class stores data for saving report generated info to Specification data element.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class ReportData {

    /**
     * Template details are set only by the constructor. No setter exists here, so an instance
     * keeps the template it was created with.
     */
    private String mTemplateName;
    private String mTemplateCategory;

    /**
     * Constructs new data holder for report and set its template corresponding details.
     * @param aTemplateName the name of generated report template.
     * @param aTemplateCategory the category of generated report template.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public ReportData(String aTemplateName, String aTemplateCategory) {
        // Values are stored as given with no null check, so the getters may return null.
        mTemplateName = aTemplateName;
        mTemplateCategory = aTemplateCategory;
    }

    /**
     * Returns Gantt chart element ids of entries stored for the given gantt chart.
     *
     * @param aGanttChart gantt chart which scope was printed to report.
     * @return array of gantt chart element ids of entries.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String[] getGanttChartElementIds(GanttChart aGanttChart) {
        // Ids are loaded from the chart's diagram element tags on every call, using the chart's
        // current settings. They are not cached. toArray(new String[0]) lets the collection size
        // the array, and an empty collection gives an empty array.
        return GanttChartSaveLoadManager.loadEntryTagValues(aGanttChart.getDiagramElement(),
                aGanttChart.getSettings()).toArray(new String[0]);
    }

    /**
     * Returns template name.
     *
     * @return template name.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getTemplateName() {
        return mTemplateName;
    }

    /**
     * Returns template category.
     *
     * @return template category.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public String getTemplateCategory() {
        return mTemplateCategory;
    }

}
