/*
 * Converts between stored task IDs and trees of TaskEntry objects, rebuilds those trees when the
 * chart's tag or the tasks change, and turns relationships between shown tasks into
 * finish-to-start relations. Loading goes from IDs through createEntriesAsElements, which keeps
 * only named elements that are not disposed, to createEntriesByElements, which wraps each task and
 * recursively adds one child entry per subtask. Saving maps entries back to their tasks' IDs, and
 * hidden entries keep the task ID together with the path of its ancestors' IDs.
 */
package com.quadalin.ganttchartdiagram.example;

import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import com.jidesoft.grid.Expandable;
import com.quadalin.ganttchartdiagram.EntryUpdater;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.entries.hidden.HiddenEntryData;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import java.beans.PropertyChangeEvent;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Makes the task chart's entries from the «TaskChart» tags and the tasks, keeps them up to date, and draws the
 * relationships between the tasks as finish-to-start relations: those the given entries take part in, either end.
 */
public class TaskEntries implements ModelGanttEntryCreator, EntryUpdater, GanttChartRelationsCreator {

    @Override
    public List<AbstractModelGanttEntry> createEntriesByStrings(GanttChart chart, List<String> entryIds) {
        return createEntriesByElements(chart, createEntriesAsElements(Project.getProject(chart.getDiagramElement()),
                chart.getSettings(), entryIds));
    }

    @Override
    public List<AbstractModelGanttEntry> createEntriesByElements(GanttChart chart, List<Element> elements) {
        // Every element must be a NamedElement; stored IDs are filtered down to such elements in
        // createEntriesAsElements.
        List<AbstractModelGanttEntry> entries = elements.stream().map(task -> new TaskEntry(chart, (NamedElement) task))
                .collect(Collectors.toList());
        entries.forEach(entry -> addSubtaskEntries((TaskEntry) entry));
        return entries;
    }

    @Override
    public List<String> createEntriesAsStrings(GanttChart chart, List<? extends AbstractModelGanttEntry> entries) {
        // Only the given entries are mapped, not their children: subtasks are kept in the tasks'
        // own subtasks property, not in the chart's tag.
        return entries.stream().map(entry -> ((TaskEntry) entry).getTask().getID()).collect(Collectors.toList());
    }

    @Override
    public List<Element> createEntriesAsElements(Project project, GanttChartSettings settings, List<String> entryIds) {
        // The instanceof test drops null results as well as elements that are not named, and
        // disposed elements go too, so the result can be shorter than the ID list.
        return entryIds.stream().map(project::getElementByID).filter(element -> element instanceof NamedElement
                && !project.isDisposed((Element) element)).map(Element.class::cast).collect(Collectors.toList());
    }

    @Override
    public HiddenEntryData createHiddenEntryData(GanttChart chart, AbstractModelGanttEntry parent, AbstractModelGanttEntry entry) {
        // Walks from the parent up to the root, inserting each ancestor's separator and ID at the
        // front, so the path lists the root first: an entry under Backend, itself under Build,
        // gets separator, Build's ID, separator, Backend's ID. A top-level entry has no path
        // items.
        StringBuilder path = new StringBuilder();
        for (AbstractModelGanttEntry ancestor = parent; ancestor != null; ancestor = ancestor.getEntryParent()) {
            path.insert(0, HiddenEntryData.PATH_ITEMS_SEPARATOR + ((TaskEntry) ancestor).getTask().getID());
        }
        return new HiddenEntryData(((TaskEntry) entry).getTask().getID(), path.toString());
    }

    @Override
    public List<Element> createHiddenEntriesAsElements(Project project, List<String> entryIds) {
        // Only the entry ID of each hidden entry is used; the IDs then pass through the same
        // filtering as shown entries.
        return createEntriesAsElements(project, null, entryIds.stream().map(HiddenEntryData::deserialize)
                .map(HiddenEntryData::getEntry).collect(Collectors.toList()));
    }

    /**
     * The chart's entries tag changed: the top level entries are made again from it.
     */
    @Override
    public void updateOnDiagramTagChanges(GanttChart chart, List<String> tagValues) {
        // All old top-level entries are discarded and the tree is built anew from the tag values,
        // subtasks included.
        GanttChartHelper.getTreeRoot(chart).removeAllChildren();
        for (AbstractModelGanttEntry entry : createEntriesByStrings(chart, tagValues)) {
            GanttChartHelper.getGanttModel(chart).addGanttEntry(entry);
        }
    }

    /**
     * Tasks changed: an entry of a deleted task leaves the chart, the others take the task's values and subtasks.
     */
    @Override
    public void updateOnElementChanges(GanttChart chart, Map<AbstractModelGanttEntry, List<PropertyChangeEvent>> eventsPerEntry,
            Map<AbstractModelGanttEntry, Boolean> structuralEntriesChecked) {
        for (AbstractModelGanttEntry changed : eventsPerEntry.keySet()) {
            TaskEntry entry = (TaskEntry) changed;
            Expandable parent = entry.getParent();
            // A deleted task's entry is taken out of its parent, if it has one, and skipped, so no
            // fresh entry is built from a disposed task.
            if (Project.getProject(entry.getTask()).isDisposed(entry.getTask())) {
                if (parent != null) {
                    parent.removeChild(entry);
                }
                continue;
            }
            // The entry object stays in place in the tree; a throwaway TaskEntry built from the
            // same task supplies the current values.
            entry.update(new TaskEntry(chart, entry.getTask()));
            List<Element> shown = entry.getAllChildEntries().stream().map(child -> ((TaskEntry) child).getTask())
                    .collect(Collectors.toList());
            // List equality is order-sensitive, so an added, removed or reordered subtask rebuilds
            // the children from scratch; an unchanged list keeps the existing child entries.
            if (!shown.equals(entry.getSubtasks())) {
                entry.removeAllChildren();
                addSubtaskEntries(entry);
            }
        }
    }

    private static void addSubtaskEntries(TaskEntry entry) {
        // Depth first: each subtask's child entry is attached before its own subtasks are added
        // under it.
        for (NamedElement subtask : entry.getSubtasks()) {
            TaskEntry child = new TaskEntry(entry.getGanttChart(), subtask);
            entry.addChild(child);
            addSubtaskEntries(child);
        }
    }

    @Override
    public Set<ModelGanttChartRelation> createRelationsByModel(GanttChart chart, List<? extends GanttEntry> entries) {
        // The opposite end may be any entry in the chart, nested ones included, not only one of
        // the given entries.
        Collection<AbstractModelGanttEntry> all = GanttChartUtils.getAllEntries(chart);
        Set<ModelGanttChartRelation> relations = new HashSet<>();
        for (GanttEntry entry : entries) {
            TaskEntry given = (TaskEntry) entry;
            for (Relationship relationship : given.getTask().get_relationshipOfRelatedElement()) {
                // The first related element is taken as the predecessor and the second as the
                // successor; the given entry may stand at either end.
                List<Element> ends = relationship.getRelatedElement();
                for (AbstractModelGanttEntry other : all) {
                    // For Design to Build, with Design given, this branch adds Design
                    // finish-to-start Build; with Build given, the next branch builds the same
                    // pair, so one relation may be created from both ends.
                    if (ends.get(0) == given.getTask() && other.getElements().contains(ends.get(1))) {
                        relations.add(new ModelGanttChartRelation(relationship, given, other, GanttEntryRelation.FINISH_TO_START));
                    }
                    if (ends.get(1) == given.getTask() && other.getElements().contains(ends.get(0))) {
                        relations.add(new ModelGanttChartRelation(relationship, other, given, GanttEntryRelation.FINISH_TO_START));
                    }
                }
            }
        }
        return relations;
    }

    @Override
    public Set<Element> getRelationsByEntryElements(Collection<Element> elements) {
        // A relationship is found from each of its ends but collected once, and one with any
        // related element outside the given elements is left out.
        return elements.stream().flatMap(task -> task.get_relationshipOfRelatedElement().stream())
                .filter(relationship -> elements.containsAll(relationship.getRelatedElement()))
                .collect(Collectors.toSet());
    }
}
