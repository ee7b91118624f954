package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.Map;

/**
 * EntryUpdate interface for {@link AbstractModelGanttEntry}
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface EntryUpdater
{

    /**
     * Refreshes state of entries.
     *
     * @param chart                    GantChart
     * @param eventsPerEntry           mapping which lists of events are related to entry
     * @param structuralEntriesChecked information which relation need to be checked. Relation is related with check on
     *                                 the same id or filter.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void updateOnElementChanges(GanttChart chart, Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> eventsPerEntry,
                                Map<AbstractModelGanttEntry, Boolean> structuralEntriesChecked);

    /**
     * Update based on tag changes for diagram.
     *
     * @param chart      ganttChart
     * @param tagChanged modified tags
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void updateOnDiagramTagChanges(GanttChart chart, List<String> tagChanged);
}
