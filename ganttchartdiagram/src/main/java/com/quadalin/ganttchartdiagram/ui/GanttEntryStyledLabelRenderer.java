package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttLabelRenderer;
import com.jidesoft.swing.StyledLabel;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChartUtils;

import java.awt.Component;

/**
 * This class is general ganttLabelRenderer used for Gantt Charts.
 * <p>
 * Override this class, if you need to change default renderer component.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttEntryStyledLabelRenderer extends StyledLabel implements GanttLabelRenderer
{

    /**
     * Creates a GanttEntryStyledLabelRenderer
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttEntryStyledLabelRenderer()
    {
        super();
    }

    /**
     * Returns the renderer component for the given entry, without a column.
     *
     * @deprecated use {@link #getGanttLabelRendererComponent(GanttChart,
     * GanttEntry, boolean, boolean, int, int)} instead.
     */
    @Deprecated
    public Component getGanttLabelRendererComponent( GanttChart<?, ?> ganttChart, GanttEntry<?> ganttEntry, boolean selected, boolean hasFocus, int row )
    {
        // A column of -1 stands for no column.
        return getGanttLabelRendererComponent( ganttChart, ganttEntry, selected, hasFocus, row, -1 );
    }

    @Override
    public Component getGanttLabelRendererComponent( GanttChart<?, ?> ganttChart, GanttEntry<?> ganttEntry, boolean selected, boolean hasFocus, int row, int column )
    {
        // One instance renders every entry, so the style ranges left by the previous entry are
        // cleared first.
        clearStyleRanges();

        setForeground( selected ? ganttChart.getSelectionForeground() : ganttChart.getForeground() );

        setText( convertEntryToString( ganttEntry ) );

        // A null identifier is passed because a chart label belongs to no table column.
        GanttChartUtils.markAndShadeText( ganttEntry, this, null );
        return this;
    }

    /**
     * This method can be overridden for customization purpose.
     *
     * @param entry the entry to be converted.
     * @return the string, which entry will display.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    protected String convertEntryToString( GanttEntry<?> entry )
    {
        return entry.getName();
    }

    @Override
    public boolean isOpaque()
    {
        // The label is never opaque, so whatever is painted beneath it shows through.
        return false;
    }
}
