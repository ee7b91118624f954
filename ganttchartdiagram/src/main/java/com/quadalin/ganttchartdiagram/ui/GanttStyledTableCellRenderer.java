/*
 * Renders a Gantt chart table cell as a styled label whose text comes from the JIDE object
 * converter and whose background comes from the row's adornment. For an unselected row, the
 * background is the fill colour of the first adornment annotation without adorned properties,
 * found through GanttChartEntryAnnotationProvider. It falls back to the table background when the
 * entry has no elements or has no such annotation.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.grid.ContextSensitiveTable;
import com.jidesoft.grid.StyledTableCellRenderer;
import com.jidesoft.grid.TreeTable;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.annotation.GanttChartEntryAnnotationProvider;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.adornment.Adornment;
import com.quadalin.magicdraw.adornment.AdornmentAnnotation;
import com.quadalin.magicdraw.annotation.Annotation;

import java.awt.Color;
import java.util.Collection;

import javax.annotation.CheckForNull;
import javax.swing.JTable;

/**
 * This class is default cell renderer for Gantt Chart.
 * <p>
 * Extend this class, if you need to provide some specific rendering.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttStyledTableCellRenderer extends StyledTableCellRenderer
{
    /**
     * Creates a GanttStyledTableCellRenderer
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttStyledTableCellRenderer()
    {
        super();
    }

    @Override
    protected void customizeStyledLabel( JTable table, Object value, boolean selected, boolean hasFocus, int row, int column )
    {
        // Style ranges are cleared first because one label instance is reused to paint every cell
        // this renderer draws.
        clearStyleRanges();

        setBackground( selected ? table.getSelectionBackground() : getBackground( table, row ) );
        setForeground( selected ? table.getSelectionForeground() : table.getForeground() );

        if( value != null )
        {
            ConverterContext context = ConverterContext.DEFAULT_CONTEXT;
            if( table instanceof ContextSensitiveTable )
            {
                // A context-sensitive table can give each cell its own converter context, and
                // other tables use the default context.
                context = ( ( ContextSensitiveTable )table ).getConverterContextAt( row, column );
            }
            setValue( ObjectConverterManager.toString( value, value.getClass(), context ) );
        }
        else
        {
            // A null value is shown as an empty string, which replaces any text left from the
            // previous cell.
            setValue( "" );
        }
    }

    @CheckForNull
    private static Color getBackground( JTable table, int row )
    {
        Adornment adornment = getAdornment( table, row );
        return adornment == null ? table.getBackground() : adornment.getFillColor();
    }

    @CheckForNull
    private static Adornment getAdornment( JTable table, int row )
    {
        // The table must be a TreeTable whose rows are AbstractModelGanttEntry objects, and any
        // other table or row type fails these casts.
        TreeTable tree = (TreeTable)table;
        AbstractModelGanttEntry entry = (AbstractModelGanttEntry)tree.getRowAt( row );
        if( !entry.getElements().isEmpty() )
        {
            Collection<Annotation> adornments = GanttChartEntryAnnotationProvider.getInstance().getAnnotations( tree, row, AdornmentAnnotation.ADORNMENTS_ONLY );
            if( !adornments.isEmpty() )
            {
                return getAdornmentForColumn( adornments );
            }
        }
        return null;
    }

    @CheckForNull
    private static Adornment getAdornmentForColumn( Collection<Annotation> adornments )
    {
        AdornmentAnnotation res = null;
        for( Annotation annotation : adornments )
        {
            if( annotation instanceof AdornmentAnnotation )
            {
                AdornmentAnnotation aa = (AdornmentAnnotation)annotation;
                // Only the first adornment annotation without adorned properties is kept, and
                // annotations that adorn specific properties are skipped, as are later matches.
                // For example, with A adorning a property and B and C adorning none, B's adornment
                // is returned.
                if( !aa.hasAdornedProperties() && res == null )
                {
                    res = aa;
                }
            }
        }
        return res == null ? null : res.getAdornment();
    }
}
