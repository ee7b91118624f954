/*
 * Keeps the time range of the chart's DefaultGanttModel one week wider on each side than the union
 * of its top-level entries' ranges. install registers this updater as a model listener and sets
 * the range once; after that, every reported model change recomputes the range.
 */
package com.quadalin.ganttchartdiagram.listeners;

import com.jidesoft.gantt.DefaultGanttModel;
import com.jidesoft.gantt.GanttModelEvent;
import com.jidesoft.gantt.GanttModelListener;
import com.jidesoft.range.TimeRange;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.util.concurrent.TimeUnit;

/**
 * Keeps the range of the chart's model, which does not update it itself, around the ranges of its entries.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartModelRangeUpdater implements GanttModelListener
{
    /**
     * One week in milliseconds, used as the padding on each side and as a quarter of the span used
     * when no entry has a range.
     */
    private static final long MARGIN = TimeUnit.DAYS.toMillis(7);

    private final GanttChartDiagram chart;

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartModelRangeUpdater(GanttChartDiagram chart)
    {
        this.chart = chart;
    }

    /**
     * Sets the range now and whenever the model changes.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void install()
    {
        getModel().addGanttModelListener(this);
        updateRange();
    }

    @Override
    public void ganttChanged(GanttModelEvent event)
    {
        updateRange();
    }

    private DefaultGanttModel getModel()
    {
        return (DefaultGanttModel) chart.getChartComponent().getGanttModel();
    }

    private void updateRange()
    {
        // Stays null until some top-level entry has a range, because entries whose range is null
        // are skipped.
        TimeRange range = null;
        for (AbstractModelGanttEntry entry : GanttChartUtils.getTopLevelEntries(chart))
        {
            TimeRange entryRange = (TimeRange) entry.getRange();
            if (entryRange != null)
            {
                range = range == null ? entryRange : TimeRange.union(range, entryRange);
            }
        }
        // If no entry has a range, the range starts now and lasts four weeks, so the model shows
        // from now minus 7 days to now plus 35 days.
        long start = range != null ? range.lower().getTime() : System.currentTimeMillis();
        long end = range != null ? range.upper().getTime() : start + 4 * MARGIN;
        // For example, entries from the 10th to the 20th give a model range from the 3rd to the
        // 27th.
        getModel().setRange(new TimeRange(start - MARGIN, end + MARGIN));
    }
}
