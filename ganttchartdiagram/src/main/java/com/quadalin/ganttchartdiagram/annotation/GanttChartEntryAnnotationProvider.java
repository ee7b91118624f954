package com.quadalin.ganttchartdiagram.annotation;

import com.jidesoft.grid.TreeTable;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.annotation.Annotation;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * Gives the annotations of the elements that the rows of a gantt chart's table show.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartEntryAnnotationProvider
{
    /**
     * A single shared instance. It keeps no state between calls.
     */
    private static final GanttChartEntryAnnotationProvider INSTANCE = new GanttChartEntryAnnotationProvider();

    private GanttChartEntryAnnotationProvider()
    {
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public static GanttChartEntryAnnotationProvider getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param treeTable the chart's table
     * @param row       a row of the table
     * @param filter    accepts the wanted annotations
     * @return the accepted annotations of the elements of the row's entry
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public Collection<Annotation> getAnnotations(TreeTable treeTable, int row, Predicate<Annotation> filter)
    {
        // Each call returns a new list, which is empty rather than null when nothing matches.
        List<Annotation> annotations = new ArrayList<>();
        Object entry = treeTable.getRowAt(row);
        // Rows that are not model entries contribute no annotations.
        if (entry instanceof AbstractModelGanttEntry)
        {
            // Annotations of all the entry's elements are concatenated without removing
            // duplicates.
            for (Element element : ((AbstractModelGanttEntry) entry).getElements())
            {
                annotations.addAll(AnnotationManager.getInstance().getAnnotations(element, filter));
            }
        }
        return annotations;
    }
}
