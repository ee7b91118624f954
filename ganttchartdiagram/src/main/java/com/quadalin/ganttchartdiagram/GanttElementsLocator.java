/*
 * Computes the on-screen rectangle of each model element that a Gantt chart diagram shows, as
 * tree-table rows or as chart bars. The work runs synchronously on the Swing event dispatch
 * thread, reusing the diagram's open panel or building a temporary one that is disposed
 * afterwards. For every visible row, the elements of the row entry get the row cell's rectangle,
 * moved down past the chart's scale area. Each sub-entry bar is moved right past the tree table
 * and split into equal-width slices, one per element. createEntrySource adapts the view's tree
 * table model for row-by-row access; for any other model type, no bounds are added.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.grid.TreeTableModel;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.ui.GanttChartView;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.uml.symbols.DiagramElementsLocator;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.utils.Utilities;

import java.awt.Rectangle;
import java.util.List;

import javax.annotation.CheckForNull;

/**
 * @deprecated Internal source code.
 * This code can be obfuscated and changed on each build.
 */
@NotApi( reason = "Acme internal source code." +
                  " This code can be obfuscated and changed on each build." )
@Deprecated
public class GanttElementsLocator implements DiagramElementsLocator
{
    /**
     * The diagram whose panel is measured; it is set only by the constructor.
     */
    private DiagramPresentationElement diagram;

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public GanttElementsLocator( DiagramPresentationElement diagram )
    {
        this.diagram = diagram;
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    @Override
    public LocatedElementsHolder getLocatedElements()
    {
        // Filled inside the dispatcher task; because the call waits for that task, the holder is
        // complete when it is returned.
        final LocatedElementsHolder holder = new LocatedElementsHolder();
        // Swing components may only be read on the dispatch thread, and waiting here keeps the
        // result ready before the method returns.
        Utilities.invokeAndWaitOnDispatcher( () -> {

            GanttChartDiagramPanel panel = ( GanttChartDiagramPanel )DiagramWindowPanel.getPanel( diagram );
            boolean disposablePanel = false;
            // When the diagram has no open window, a panel is built just for measuring and is
            // disposed in the finally block.
            if( panel == null )
            {
                disposablePanel = true;
                panel = GanttChartViewContainer.createPanel( diagram );
            }
            try
            {
                final GanttChartView control = panel.getGanttChart().getChartView();
                EntrySource entrySource = createEntrySource( control );

                if( entrySource != null )
                {
                    com.jidesoft.gantt.GanttChart ganttChart = control.getGanttChart();
                    TreeTable treeTable = control.getTreeTable();

                    // The tree table sits left of the chart area, so bar rectangles are moved
                    // right by its width.
                    final int treeTableWidth = treeTable.getBounds().width;
                    // The scale area above the rows is not part of the row coordinates, so every
                    // rectangle is moved down by its height.
                    final int scaleAreaHeight = control.getGanttChart().getScaleArea().getHeight();

                    for( int i = 0; i < entrySource.getRowCount(); i++ )
                    {
                        GanttEntry entry = entrySource.getEntry( i );
                        // The rectangle of the first column in row i; for example, a row at y 20
                        // with a 40-pixel scale area ends up at y 60.
                        Rectangle entryBounds = treeTable.getCellRect( i, 0, false );
                        entryBounds.translate( 0, scaleAreaHeight );
                        ( ( AbstractModelGanttEntry )entry ).getElements().forEach(
                                element -> holder.addBounds( element, entryBounds ) );
                        final List< GanttEntry< Element > > subEntries = entry.getSubEntries();
                        if( subEntries != null )
                        {
                            for( GanttEntry subEntry : subEntries )
                            {
                                // The bar of this sub-entry, measured in row i.
                                Rectangle ganttRect = ganttChart.getEntryRect( subEntry, i );
                                ganttRect.translate( treeTableWidth, scaleAreaHeight );
                                final List< Element > elements = ( ( AbstractModelGanttEntry )subEntry ).getElements();
                                // The bar is divided evenly among its elements; for example, width
                                // 90 with three elements gives slices of 30 at x, x+30 and x+60,
                                // while a width of 100 gives slices of 33 with 1 pixel left over.
                                int partWidth = ganttRect.width / elements.size();
                                int partX = ganttRect.x;
                                for( Element element : elements )
                                {
                                    holder.addBounds( element,
                                            new Rectangle( partX, ganttRect.y, partWidth, ganttRect.height ) );
                                    partX += partWidth;
                                }
                            }
                        }
                    }
                }
            }
            finally
            {
                // Only a panel created by this call is disposed; a panel belonging to an open
                // window is left alone.
                if( disposablePanel )
                {
                    panel.dispose();
                }
            }
        } );
        return holder;
    }

    /**
     * Both adapters read rows through the same getRowAt call and differ only in the cast used for
     * the row count; null means the caller adds no bounds.
     */
    @CheckForNull
    private static EntrySource createEntrySource( GanttChartView control )
    {
        ITreeTableModel< GanttEntry< Element > > model = control.getEntryModel().getTreeTableModel();
        if( model instanceof FilterableTreeTableModel )
        {
            return new EntrySource()
            {
                /**
                 * @deprecated Internal source code.
                 * This code can be obfuscated and changed on each build.
                 */
                @NotApi( reason = "Acme internal source code." +
                                  " This code can be obfuscated and changed on each build." )
                @Deprecated
                @Override
                public AbstractModelGanttEntry getEntry( int rowIndex )
                {
                    return ( AbstractModelGanttEntry )( GanttEntry )model.getRowAt( rowIndex );
                }

                /**
                 * @deprecated Internal source code.
                 * This code can be obfuscated and changed on each build.
                 */
                @NotApi( reason = "Acme internal source code." +
                                  " This code can be obfuscated and changed on each build." )
                @Deprecated
                @Override
                public int getRowCount()
                {
                    return ( ( FilterableTreeTableModel )model ).getRowCount();
                }
            };
        }
        else if( model instanceof TreeTableModel )
        {
            return new EntrySource()
            {
                /**
                 * @deprecated Internal source code.
                 * This code can be obfuscated and changed on each build.
                 */
                @NotApi( reason = "Acme internal source code." +
                                  " This code can be obfuscated and changed on each build." )
                @Deprecated
                @Override
                public AbstractModelGanttEntry getEntry( int rowIndex )
                {
                    return ( AbstractModelGanttEntry )( GanttEntry )model.getRowAt( rowIndex );
                }

                /**
                 * @deprecated Internal source code.
                 * This code can be obfuscated and changed on each build.
                 */
                @NotApi( reason = "Acme internal source code." +
                                  " This code can be obfuscated and changed on each build." )
                @Deprecated
                @Override
                public int getRowCount()
                {
                    return ( ( TreeTableModel )model ).getRowCount();
                }
            };
        }
        return null;
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    private interface EntrySource
    {
        /**
         * @deprecated Internal source code.
         * This code can be obfuscated and changed on each build.
         */
        @NotApi( reason = "Acme internal source code." +
                          " This code can be obfuscated and changed on each build." )
        @Deprecated
        AbstractModelGanttEntry getEntry( int rowIndex );

        /**
         * @deprecated Internal source code.
         * This code can be obfuscated and changed on each build.
         */
        @NotApi( reason = "Acme internal source code." +
                          " This code can be obfuscated and changed on each build." )
        @Deprecated
        int getRowCount();
    }
}
