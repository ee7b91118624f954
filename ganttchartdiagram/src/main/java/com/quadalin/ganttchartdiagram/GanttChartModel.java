/*
 * Extends the JIDE default Gantt model so that it keeps its own handle on the tree table model
 * built in its constructor. It also ignores range updates that would leave the current range
 * unchanged.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.DefaultGanttModel;
import com.jidesoft.grid.TreeTableModel;
import com.jidesoft.range.Range;
import com.quadalin.annotation.InternalApi;

import java.util.Objects;

/**
 * <b>IMPLEMENTATION</b>
 * extended model for Gantt chart, keeps reference to the not filtered treetable model.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartModel extends DefaultGanttModel
{
    // Set once in the constructor and handed out by getTreeTableNotFilteredModel, so callers keep
    // access to this model even if another tree table model is later set on the Gantt model.
    private TreeTableModel mTreeTableNotFilteredModel;

    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartModel(GanttChart ganttChart)
    {
        mTreeTableNotFilteredModel = createTreeTableModel(ganttChart);
        setTreeTableModel(mTreeTableNotFilteredModel);
    }

    private TreeTableModel createTreeTableModel(GanttChart ganttChart)
    {
        return new GanttChartTreeTableModel(ganttChart);
    }


    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public TreeTableModel getTreeTableNotFilteredModel()
    {
        return mTreeTableNotFilteredModel;
    }


    @Override
    public void setRange(final Range range)
    {
        // Objects.equals also copes with a null current or new range; an equal range returns
        // early, so super.setRange, and whatever it fires, runs only on a real change.
        if(!Objects.equals(getRange(), range))
        {
            super.setRange(range);
        }
    }
}
