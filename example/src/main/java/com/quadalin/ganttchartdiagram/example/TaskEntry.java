/*
 * Connects one «Task» element to a Gantt chart row. The constructor reads the row's name, date
 * range and completion from the element's name and tags. Edits made in the chart (rename, new
 * range, new completion) are written back into those tags inside a session. Children come from the
 * subtasks tag, filtered to elements that still exist. Row actions move, indent, outdent, hide or
 * delete a task by rewriting either its parent's subtasks tag or, for a top level task, the
 * chart's stored entries through GanttChartSaveLoadManager.
 */
package com.quadalin.ganttchartdiagram.example;

import com.jidesoft.range.Range;
import com.jidesoft.range.TimeRange;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartSaveLoadManager;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.actions.GanttEntryAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.RangeChangingSource;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.jmi.smartlistener.SmartListenerConfig;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * A row of the task chart: a «Task» element whose name, start, end and completion are its name and tags, and whose
 * children are the tasks of its "subtasks" tag.
 */
public class TaskEntry extends AbstractModelGanttEntry {

    /**
     * The model element behind the row; every read and write this entry makes goes through the
     * element's name and «Task» tags.
     */
    private final NamedElement task;

    public TaskEntry(GanttChart chart, NamedElement task) {
        super(chart, task.getName(), range(task), Date.class, completion(task));
        this.task = task;
        // Each action carries a framework action ID, and its lambda runs on the entry the
        // framework set on the action. UP and DOWN move the task by one position among its
        // siblings.
        addAction(new TaskAction("UP_ACTION", entry -> entry.move(-1)));
        addAction(new TaskAction("DOWN_ACTION", entry -> entry.move(1)));
        addAction(new TaskAction("INDENT_ACTION", TaskEntry::indent));
        addAction(new TaskAction("OUTDENT_ACTION", TaskEntry::outdent));
        addAction(new TaskAction("DELETE_FROM_GANTTCHART_ACTION", TaskEntry::deleteFromChart));
        // Removes the task element itself from the model, with what it owns and the relationships
        // attached to it, not just its place in the chart.
        addAction(new TaskAction("DELETE_FROM_MODEL_ACTION", entry -> Project.getProject(entry.task).removeElement(entry.task)));
        addAction(new TaskAction("DISPLAY_HIDDEN_RECURSIVELY_ACTION", TaskEntry::displayHidden));
    }

    /**
     * A task lacking either date gets a null range rather than a half-open one.
     */
    private static Range<Date> range(NamedElement task) {
        Date start = (Date) TaskProfile.get(task, TaskProfile.START);
        Date end = (Date) TaskProfile.get(task, TaskProfile.END);
        return start == null || end == null ? null : new TimeRange(start, end);
    }

    /**
     * A missing or non-numeric completion tag counts as 0.
     */
    private static double completion(NamedElement task) {
        Object completion = TaskProfile.get(task, TaskProfile.COMPLETION);
        return completion instanceof Number ? ((Number) completion).doubleValue() : 0;
    }

    public NamedElement getTask() {
        return task;
    }

    @Override
    public List<Element> getElements() {
        return Collections.singletonList(task);
    }

    /**
     * @return the tasks of the "subtasks" tag that still exist
     */
    public List<NamedElement> getSubtasks() {
        return subtasks(task);
    }

    /**
     * Casts each tag value to NamedElement and drops elements that are disposed, such as a subtask
     * deleted from the model while still listed; the tag itself keeps the stale value.
     */
    static List<NamedElement> subtasks(Element task) {
        return ((List<Object>) StereotypesHelper.getStereotypePropertyValue(task, TaskProfile.task(task), TaskProfile.SUBTASKS))
                .stream().map(NamedElement.class::cast)
                .filter(subtask -> !Project.getProject(subtask).isDisposed(subtask))
                .collect(Collectors.toList());
    }

    @Override
    public void nameChanged(String name) {
        // inSession passes the change name to createSession, so the rename gets its own named
        // session.
        inSession("Rename task", () -> task.setName(name));
    }

    @Override
    protected void rangeChangedInternal(Range<Date> range, RangeChangingSource source) {
        inSession("Change task dates", () -> {
            TaskProfile.set(task, TaskProfile.START, range.lower());
            TaskProfile.set(task, TaskProfile.END, range.upper());
        });
    }

    @Override
    public void completionChanged(double completion) {
        inSession("Change task completion", () -> TaskProfile.set(task, TaskProfile.COMPLETION, completion));
    }

    /**
     * The flag returned by createSession is handed back to closeSession, pairing the two calls
     * around the change.
     */
    private static void inSession(String name, Runnable change) {
        boolean created = GanttChartUtils.createSession(name);
        change.run();
        GanttChartUtils.closeSession(created);
    }

    /**
     * Listens to the task's name and, through its applied stereotype instance, to every slot's
     * values. A tag change, such as a new end date, therefore reaches the row just as a rename
     * does.
     */
    @Override
    public Map<Element, Collection<SmartListenerConfig>> getSmartListenersConfigs() {
        SmartListenerConfig values = new SmartListenerConfig();
        values.listenTo("value");
        SmartListenerConfig slots = new SmartListenerConfig();
        slots.listenTo("slot", values);
        SmartListenerConfig config = new SmartListenerConfig();
        config.listenTo("name");
        config.listenTo("appliedStereotypeInstance", slots);
        return Collections.singletonMap(task, Collections.singletonList(config));
    }

    @Override
    public boolean isColumnEditable(int column) {
        // Only columns 0 to 3 can be edited in place.
        return column <= 3;
    }

    /**
     * Constant hash, and equalsInternal returns true for any other entry, so this class adds
     * nothing beyond what the base class compares.
     */
    @Override
    protected int hashCodeInternal() {
        return 0;
    }

    @Override
    protected boolean equalsInternal(AbstractModelGanttEntry obj) {
        return true;
    }

    @Override
    protected AbstractModelGanttEntry copyInternal() {
        // A copy is a fresh entry for the same task on the same chart, and it rereads the tags.
        return new TaskEntry(getGanttChart(), task);
    }

    /**
     * @return the tasks shown beside this one: its parent's subtasks, or the chart's top level tasks
     */
    private List<NamedElement> siblings() {
        // At top level, the chart's top level entries are each cast to TaskEntry and mapped to
        // their tasks.
        TaskEntry parent = (TaskEntry) getEntryParent();
        return parent != null ? parent.getSubtasks() : GanttChartUtils.getTopLevelEntries(getGanttChart()).stream()
                .map(entry -> ((TaskEntry) entry).task).collect(Collectors.toList());
    }

    /**
     * offset is -1 for up and 1 for down. A top level task is moved in the chart's stored entries
     * to its current index plus offset. A subtask is swapped with its neighbour in the parent's
     * list: index 1 with offset -1 swaps positions 0 and 1.
     */
    private void move(int offset) {
        TaskEntry parent = (TaskEntry) getEntryParent();
        if (parent == null) {
            GanttChartSaveLoadManager.moveEntryTagValue(getGanttChart(), this, siblings().indexOf(task) + offset);
        } else {
            // The whole reordered list is written back with set, replacing the parent's tag
            // values.
            List<NamedElement> subtasks = new ArrayList<>(parent.getSubtasks());
            int index = subtasks.indexOf(task);
            Collections.swap(subtasks, index, index + offset);
            TaskProfile.set(parent.task, TaskProfile.SUBTASKS, subtasks);
        }
    }

    /**
     * Makes the task a subtask of the sibling just above it. Among [Design, Build, Test],
     * indenting Test removes it from its current place and adds it to Build's subtasks. The
     * siblings list is read before removeFromParent changes it.
     */
    private void indent() {
        List<NamedElement> siblings = siblings();
        NamedElement newParent = siblings.get(siblings.indexOf(task) - 1);
        removeFromParent();
        TaskProfile.add(newParent, TaskProfile.SUBTASKS, task);
    }

    /**
     * Places the task right after its former parent, one level up: into the chart's entries when
     * the parent is top level, otherwise into the grandparent's subtasks. The parent and
     * grandparent are read before removeFromParent.
     */
    private void outdent() {
        TaskEntry parent = (TaskEntry) getEntryParent();
        TaskEntry grandParent = (TaskEntry) parent.getEntryParent();
        removeFromParent();
        if (grandParent == null) {
            GanttChartSaveLoadManager.insertEntryTagValues(getGanttChart(), Collections.singletonList(this),
                    parent.siblings().indexOf(parent.task) + 1);
        } else {
            List<NamedElement> subtasks = new ArrayList<>(grandParent.getSubtasks());
            subtasks.add(subtasks.indexOf(parent.task) + 1, task);
            TaskProfile.set(grandParent.task, TaskProfile.SUBTASKS, subtasks);
        }
    }

    /**
     * Undoes only the task's current placement: a top level task loses its chart entry, and a
     * subtask is dropped from its parent's tag. The element stays in the model.
     */
    private void removeFromParent() {
        TaskEntry parent = (TaskEntry) getEntryParent();
        if (parent == null) {
            GanttChartSaveLoadManager.deleteEntryTagValues(getGanttChart(), Collections.singletonList(this));
        } else {
            List<NamedElement> subtasks = new ArrayList<>(parent.getSubtasks());
            subtasks.remove(task);
            TaskProfile.set(parent.task, TaskProfile.SUBTASKS, subtasks);
        }
    }

    /**
     * A top level entry leaves the chart's entries; a subtask's entry is hidden.
     */
    private void deleteFromChart() {
        if (getEntryParent() == null) {
            removeFromParent();
        } else {
            // A subtask's row comes from its parent's tag, so instead of being removed it is
            // recorded in the chart's hidden entries and stays in that tag.
            GanttChartSaveLoadManager.appendHiddenEntryTagValue(getGanttChart(), this);
        }
    }

    private void displayHidden() {
        // Clears the hidden mark of this entry and of all entries below it, then updates the
        // suppressed and expanded state of this entry.
        GanttChartSaveLoadManager.removeHiddenEntryTagValueRecursively(getGanttChart(), this);
        GanttChartUtils.setEntriesSuppressedExpanded(getGanttChart(), Collections.singletonList(this), false, true);
    }

    /**
     * The action a framework action of the same ID dispatches to this entry.
     */
    private static class TaskAction extends GanttEntryAction {
        /**
         * Receives the entry given through setEntry, never the chart passed to actionPerformed.
         */
        private final Consumer<TaskEntry> perform;
        private TaskEntry entry;

        TaskAction(String id, Consumer<TaskEntry> perform) {
            // The ID also serves as the action's name, so it has to match the framework action it
            // handles.
            super(id, id);
            this.perform = perform;
        }

        @Override
        public void actionPerformed(ActionEvent e, GanttChart ganttChart) {
            perform.accept(entry);
        }

        @Override
        public AbstractModelGanttEntry getEntry() {
            return entry;
        }

        @Override
        public void setEntry(AbstractModelGanttEntry entry) {
            this.entry = (TaskEntry) entry;
        }
    }
}
