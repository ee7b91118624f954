package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.GanttEntry;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartConstants;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.ui.HiDPIScaleUtilities;

import java.util.function.BiFunction;
import java.util.function.Function;

import javax.annotation.CheckForNull;
import javax.swing.Icon;
import javax.swing.JTable;

/**
 * This class is used for the first column of Gantt chart tree table.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class EntryIconAndNameCellRenderer extends GanttStyledTableCellRenderer
{
    private GanttChart mGanttChart;
    private BiFunction<DiagramPresentationElement, AbstractModelGanttEntry, Icon> mIconProvider;


    /**
     * The constructor uses the specific communication between icon showing property and Model Gantt Entry.
     *
     * @param ganttChart                            gantt chart
     * @param showIconForEntryPropertyId - the property ID, which is used to communicate between Model Gantt Entry and property, which is used for showing icon.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public EntryIconAndNameCellRenderer( GanttChart ganttChart, String showIconForEntryPropertyId )
    {
        // No postprocessor is passed, so only the show-icon property decides whether an icon is
        // shown.
        this( ganttChart, createDefaultIconProvider( showIconForEntryPropertyId, null, ganttChart ) );
    }

    /**
     * The constructor uses the specific communication between icon showing property and Model Gantt Entry.
     *
     * @param ganttChart                            gantt chart
     * @param showIconForEntryPropertyId - the property ID, which is used to communicate between Model Gantt Entry and property, which is used for showing icon.
     * @param showIconPostprocessor      filter for postprocessing check, to get extra condition, to show icon or not.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public EntryIconAndNameCellRenderer( GanttChart ganttChart, String showIconForEntryPropertyId, Function<AbstractModelGanttEntry, Boolean> showIconPostprocessor )
    {
        this( ganttChart, createDefaultIconProvider( showIconForEntryPropertyId, showIconPostprocessor, ganttChart ) );
    }

    /**
     * The constructor uses external icon provider for showing it
     *
     * @param ganttChart   gantt chart
     * @param iconProvider the icon provider, which is used for showing it in table
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public EntryIconAndNameCellRenderer( GanttChart ganttChart, BiFunction<DiagramPresentationElement, AbstractModelGanttEntry, Icon> iconProvider )
    {
        super();
        mGanttChart = ganttChart;
        mIconProvider = iconProvider;
    }

    @Override
    protected void customizeStyledLabel( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
    {
        super.customizeStyledLabel( table, value, isSelected, hasFocus, row, column );
        // The entry is looked up by row in the chart rather than taken from value, so table rows
        // must match the chart's entry rows.
        GanttEntry<?> ganttEntry = mGanttChart.getGanttChartPane().getGanttChart().getEntryAt( row );
        if( ganttEntry instanceof AbstractModelGanttEntry )
        {
            // The tooltip repeats the label text so a name cut off by a narrow column can still be
            // read.
            setToolTipText( getText() );
            Icon icon = null;
            Project project = Project.getProject( mGanttChart.getDiagramElement() );
            // While the project is closed or closing no icon is looked up, and the cell is drawn
            // without one.
            if( !project.isProjectClosed() && !project.isClosing() )
            {
                DiagramPresentationElement diagram = GanttChartManager.getDiagram( mGanttChart );
                if( diagram != null )
                {
                    icon = mIconProvider.apply( diagram, (AbstractModelGanttEntry)ganttEntry );
                }
            }
            // The icon is always set, even to null, because the renderer is reused and would
            // otherwise keep the previous row's icon.
            setIcon( icon );
        }
        else
        {
            // Entries that are not model entries get neither tooltip nor icon, which also clears
            // what an earlier row left behind.
            setToolTipText( null );
            setIcon( null );
        }
    }

    /**
     * Builds the icon provider that the property-ID constructors use. A null postprocessor leaves
     * the decision to the property alone.
     */
    private static BiFunction<DiagramPresentationElement, AbstractModelGanttEntry, Icon> createDefaultIconProvider( final String showIconForEntryPropertyId, @CheckForNull final Function<AbstractModelGanttEntry, Boolean> showIconPostprocessor, GanttChart ganttChart )
    {
        return ( diagramPresentationElement, entry ) -> {
            // The postprocessor is checked first; a false result hides the icon whatever the
            // property says.
            if( showIconPostprocessor != null && !showIconPostprocessor.apply( entry ) )
            {
                return null;
            }
            // A missing property means no icon. The cast expects the property under this ID to be
            // a BooleanProperty.
            BooleanProperty showIconProperty = (BooleanProperty)diagramPresentationElement.getProperty( showIconForEntryPropertyId );
            if( showIconProperty != null && showIconProperty.getBoolean() )
            {
                // The icon size follows the diagram zoom. For example, with a default size of 16
                // and a zoom of 1.5 the icon is 24.
                int iconSize = Math.round( ganttChart.getDiagramPresentationElement().getZoom() * GanttChartConstants.DEFAULT_ICON_SIZE_TREE_TABLE );
                // Only the entry's first element decides the icon, so the entry must hold at least
                // one element.
                return HiDPIScaleUtilities.getNonScaledIcon( Icons.getIconFor( (BaseElement)entry.getElements().get( 0 ) ), iconSize, 10.0 );
            }
            return null;
        };
    }
}
