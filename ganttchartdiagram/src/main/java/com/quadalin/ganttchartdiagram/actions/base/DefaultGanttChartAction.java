package com.quadalin.ganttchartdiagram.actions.base;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.magicdraw.actions.MDAction;

import java.awt.event.ActionEvent;

import javax.annotation.CheckForNull;
import javax.swing.KeyStroke;

/**
 * Base of the gantt chart's actions: holds the chart it acts on, performs on it and is enabled as
 * {@link #isEnabled(GanttChart)} says, and, unless told otherwise, only while the chart is editable.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class DefaultGanttChartAction extends MDAction {

    /**
     * Null until setGanttChart is called. While it is null, actionPerformed does nothing and
     * updateState disables the action.
     */
    @CheckForNull
    private GanttChart mGanttChart;

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartAction(String id, String name, @CheckForNull KeyStroke keyStroke, @CheckForNull String group) {
        super(id, name, keyStroke, group);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartAction(String id, String name, @CheckForNull KeyStroke keyStroke) {
        this(id, name, keyStroke, null);
    }

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartAction(String id, String name) {
        this(id, name, null);
    }

    /**
     * @return the chart the action acts on
     */
    @CheckForNull
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChart getGanttChart() {
        return mGanttChart;
    }

    /**
     * Sets the chart the action acts on and updates the action's state.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setGanttChart(@CheckForNull GanttChart ganttChart) {
        mGanttChart = ganttChart;
        updateState();
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void actionPerformed(ActionEvent e) {
        // Events arriving while no chart is set are dropped.
        if (mGanttChart != null) {
            actionPerformed(e, mGanttChart);
        }
    }

    /**
     * Performs the action on the chart.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void actionPerformed(ActionEvent e, GanttChart ganttChart);

    /**
     * @return whether the action can be performed on the chart
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isEnabled(GanttChart ganttChart) {
        // Hook for subclasses. It is called only after updateState has found a live chart with a
        // pane, so its argument is never null there.
        return true;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void updateState() {
        // The field is read once, so every check in the expression applies to the same chart.
        // Because of short-circuiting, isEnabled(GanttChart) is reached only when all the earlier
        // checks pass. When isCheckEditState() is false, the chart's editability is not consulted.
        GanttChart ganttChart = mGanttChart;
        setEnabled(ganttChart != null && !ganttChart.isDisposed() && ganttChart.getGanttChartPane() != null
                && (!isCheckEditState() || GanttChartUtils.isGanttChartEditable(ganttChart)) && isEnabled(ganttChart));
    }
}
