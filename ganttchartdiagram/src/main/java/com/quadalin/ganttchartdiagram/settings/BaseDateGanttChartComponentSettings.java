package com.quadalin.ganttchartdiagram.settings;

import com.jidesoft.scale.DatePeriod;
import com.jidesoft.scale.Period;
import com.jidesoft.utils.ResourceProvider;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;

import java.util.Arrays;
import java.util.List;

/**
 * Basic implementation for date Gantt Chart component settings.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public abstract class BaseDateGanttChartComponentSettings extends BaseGanttChartComponentSettings {

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    public BaseDateGanttChartComponentSettings() {
        // Default constructor.
    }

    /**
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public GanttChartType getType() {
        // Every subclass reports DATE, so its time axis is typed by Date. A subclass that needs
        // another type must override this.
        return GanttChartType.DATE;
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public List<? extends Period> getPossiblePeriods() {
        // The periods are ordered from the finest unit to the coarsest. Arrays.asList gives a
        // fixed-size list, so callers cannot add or remove periods. A new list is built on each
        // call.
        return Arrays.asList(
                DatePeriod.HOUR,
                DatePeriod.DAY_OF_MONTH,
                DatePeriod.WEEK_OF_YEAR,
                DatePeriod.MONTH,
                DatePeriod.QUARTER,
                DatePeriod.YEAR);
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public List<? extends Period> getVisiblePeriods() {
        // Only month and year are shown by default, and both are among the possible periods. This
        // list is fixed-size like that one.
        return Arrays.asList(
                DatePeriod.MONTH,
                DatePeriod.YEAR);
    }

    /**
     * {@inheritDoc}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @Deprecated
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Override
    public ResourceProvider getPeriodsResourceProvider() {
        // Only these two scale keys get localized text from this module's bundle. Every other key,
        // including null, yields null. The match is exact and case-sensitive, and equals is called
        // on the literal, so a null key cannot throw.
        return key -> (("ScaleArea.Date.dayOfMonth".equals(key) || "ScaleArea.Date.weekOfYear".equals(key))
                ? GanttChartResources.getString(key) : null);
    }
}
