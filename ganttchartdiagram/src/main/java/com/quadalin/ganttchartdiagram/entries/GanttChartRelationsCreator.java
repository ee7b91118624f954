/*
 * Builds the set of Gantt relations for a chart's entries from the model, and maps entry elements
 * to the elements that relate them.
 */
package com.quadalin.ganttchartdiagram.entries;

import com.jidesoft.gantt.GanttEntry;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartRelationsCreator {

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Set<ModelGanttChartRelation> createRelationsByModel(GanttChart chart, List<? extends GanttEntry> entries);

    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Set<Element> getRelationsByEntryElements(Collection<Element> elements);
}
