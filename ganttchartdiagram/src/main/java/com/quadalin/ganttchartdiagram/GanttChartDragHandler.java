package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.RangeChangingSource;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Drag handler installed on {@link com.jidesoft.gantt.GanttChart} ahead of its other mouse listeners.<br>
 * <b>IMPORTANT:</b> for an entry that is being dragged, {@code rangeChanged} is called after mouse
 * button is released, with {@link RangeChangingSource#BY_DRAGGING} change origin.<br>
 *
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartDragHandler extends MouseAdapter
{
    /**
     * <b>INTERNAL</b> enumeration defining which part of range is adjusted during drag and drop
     * process.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public enum DraggingMode
    {
        @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        START, @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        END, @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
        @Deprecated
        BOTH
    }


    // Set by the first drag event and reset only on release, so it stays true for the whole
    // gesture, including while after-drag tasks run.
    private boolean mDragging;
    // Insertion order is kept, so rangeChanged is called for entries in the order they were added.
    private Map<AbstractModelGanttEntry, DraggingMode> mDraggedEntries = new LinkedHashMap<>();
    // Last drag position. It is null outside a drag, which makes addDraggedEntry do nothing.
    private Point mPoint;
    private Collection<Runnable> mAfterDragTasks = new ArrayList<>();


    /**
     * <b>INTERNAL</b> installs this handler as mouse and mouse motion listener before the already
     * registered listeners, which are kept.
     *
     * @param ganttChartPane to install listeners to.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartDragHandler(GanttChartPane ganttChartPane)
    {
        // Listeners are removed and re-added around this handler so that it is notified first.
        // That way mPoint is already current when other listeners handle the same event. Existing
        // listeners keep their relative order.
        com.jidesoft.gantt.GanttChart chart = ganttChartPane.getGanttChart();
        MouseMotionListener[] motionListeners = chart.getMouseMotionListeners();
        for(MouseMotionListener listener : motionListeners)
        {
            chart.removeMouseMotionListener(listener);
        }
        chart.addMouseMotionListener(this);
        for(MouseMotionListener listener : motionListeners)
        {
            chart.addMouseMotionListener(listener);
        }

        MouseListener[] mouseListeners = chart.getMouseListeners();
        for(MouseListener listener : mouseListeners)
        {
            chart.removeMouseListener(listener);
        }
        chart.addMouseListener(this);
        for(MouseListener listener : mouseListeners)
        {
            chart.addMouseListener(listener);
        }
    }


    @Override
    public void mouseDragged(MouseEvent e)
    {
        mDragging = true;
        mPoint = e.getPoint();
    }


    @Override
    public void mouseReleased(MouseEvent e)
    {
        if(mDragging)
        {
            mPoint = null;
            // Copies the keys, because rangeChanged may add or remove dragged entries while the
            // loop runs.
            Collection<AbstractModelGanttEntry> draggedEntries = new ArrayList<>(mDraggedEntries.keySet());
            for(AbstractModelGanttEntry entry : draggedEntries)
            {
                Range range = entry.getRange();
                // A new TimeRange with the same bounds is passed. Both bounds must be Date values,
                // or the casts fail.
                entry.rangeChanged((Range)new TimeRange((Date)range.lower(), (Date)range.upper()), RangeChangingSource.BY_DRAGGING);
            }
            // Tasks run only after every dragged entry has had its rangeChanged call. A copy is
            // iterated so that adding tasks from inside a task does not disturb the iteration.
            new ArrayList<>(mAfterDragTasks).forEach(Runnable::run);
            // Reset after the tasks run, so they still see isDragging() return true.
            mDragging = false;
            mDraggedEntries.clear();
            mAfterDragTasks.clear();
        }
    }


    /**
     * <b>INTERNAL</b> informs whether dragging is in process.
     *
     * @return true if entries are being dragged, otherwise false.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isDragging()
    {
        return mDragging;
    }


    /**
     * <b>INTERNAL</b> adds entry that is being dragged.
     *
     * @param entryWhichDragBegun entry that is being dragged.
     * @param newLowerBound lowest time bound.
     * @param newUpperBound highest time bound, can be null.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addDraggedEntry(AbstractModelGanttEntry entryWhichDragBegun, Date newLowerBound,
            @CheckForNull Date newUpperBound)
    {
        // Only the first call per entry counts, and only after a drag event has set mPoint.
        if(!isDragging(entryWhichDragBegun) && mPoint != null)
        {
            DraggingMode draggingMode;
            // Without an upper bound, the whole entry moves.
            if(newUpperBound == null)
            {
                draggingMode = DraggingMode.BOTH;
            }
            else
            {
                // START is chosen only when the drag point's x equals the scale x of the new lower
                // bound. Any other point yields END.
                int dragPointBegin = mPoint.x;
                double xEntryBegin = entryWhichDragBegun.getGanttChart().getGanttChartPane().getGanttChart().
                        getScaleArea().getX(newLowerBound);
                boolean startPointWasDragged = dragPointBegin == xEntryBegin;
                draggingMode = startPointWasDragged? DraggingMode.START : DraggingMode.END;
            }
            mDraggedEntries.put(entryWhichDragBegun, draggingMode);
        }
    }


    /**
     * <b>INTERNAL</b> returns {@link DraggingMode} for an entry.
     *
     * @param entry for which mode to retrieve.
     * @return mode for passed entry.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DraggingMode getDraggingMode(AbstractModelGanttEntry entry)
    {
        // Returns null for entries not registered during the current drag.
        return mDraggedEntries.get(entry);
    }


    /**
     * <b>INTERNAL</b> removes dragged entry.
     *
     * @param entryWhereDraggingEnded entry which no longer uses this drag and drop handler.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void removeDraggedEntry(AbstractModelGanttEntry entryWhereDraggingEnded)
    {
        mDraggedEntries.remove(entryWhereDraggingEnded);
    }


    /**
     * <b>INTERNAL</b> shows whether passed entry is being dragged.
     *
     * @param entry to check the dragging.
     * @return true is entry is being dragged, otherwise false.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public boolean isDragging(AbstractModelGanttEntry entry)
    {
        return mDraggedEntries.containsKey(entry);
    }


    /**
     * <b>INTERNAL</b> disposes this handler.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void dispose()
    {
        // Listeners stay installed and the dragging flag is left unchanged.
        mDraggedEntries.clear();
        mAfterDragTasks.clear();
    }


    /**
     * <b>INTERNAL</b> adds tasks that should be executed after the ranges of all dragged entries have been changed.
     *
     * @param runnable to be executed.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addAfterDragTasks(Runnable runnable)
    {
        mAfterDragTasks.add(runnable);
    }
}
