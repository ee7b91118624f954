/*
 * Declares the task chart diagram type by answering the queries of BaseGanttChartSettings. Entries
 * are stored as task IDs in two properties of the TaskProfile chart stereotype. A single
 * TaskEntries object, which keeps no fields, answers as entry creator, entry updater and relations
 * creator. The element filter admits classes with the task stereotype, and every Relationship is a
 * candidate for a drawn relation. The toolbar configurator adds a category with the two nested
 * actions: one creates a task lasting seven days from now and files it under its owner task's
 * subtasks or in the entries tag, the other adds chosen existing tasks to the entries tag.
 */
package com.quadalin.ganttchartdiagram.example;

import com.quadalin.actions.ActionsCategory;
import com.quadalin.ganttchartdiagram.DefaultGanttChartElementFilter;
import com.quadalin.ganttchartdiagram.DiagramStereotype;
import com.quadalin.ganttchartdiagram.EntryUpdater;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartActionsConfigurator;
import com.quadalin.ganttchartdiagram.GanttChartElementFilter;
import com.quadalin.ganttchartdiagram.GanttChartSaveLoadManager;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.PersistenceStereotype;
import com.quadalin.ganttchartdiagram.ReportData;
import com.quadalin.ganttchartdiagram.actions.AbstractAddExistingEntriesToGanttChartAction;
import com.quadalin.ganttchartdiagram.actions.AbstractAddNewEntriesToGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.GanttChartRelationsCreator;
import com.quadalin.ganttchartdiagram.entries.ModelGanttEntryCreator;
import com.quadalin.ganttchartdiagram.settings.BaseDateGanttChartComponentSettings;
import com.quadalin.ganttchartdiagram.settings.BaseGanttChartSettings;
import com.quadalin.ganttchartdiagram.settings.GanttChartComponentSettings;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.plugins.RequiredPluginInfo;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.magicdraw.uml.StereotypedElementWrapper;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The client's chart type: a chart of «Task» elements, their dates and their relationships.
 */
public class TaskChartSettings extends BaseGanttChartSettings {

    /**
     * Serves both as the diagram type ID and as the singular human-readable name, so changing it
     * renames the type in both places.
     */
    public static final String TYPE = "Task Chart";

    /**
     * Returned by the creator, updater and relations creator getters alike; TaskEntries keeps no
     * fields, so sharing one instance carries no state between charts.
     */
    private final TaskEntries entries = new TaskEntries();

    /**
     * Tells the framework where a chart keeps its entries: the stereotype named TaskProfile.CHART
     * in the profile, its entries property for shown tasks and its hidden entries property for
     * hidden ones.
     */
    private final PersistenceStereotype persistence = new PersistenceStereotype(TaskProfile.CHART, TaskProfile.PROFILE) {
        @Override
        public Stereotype getStereotype(Project project) {
            // Looked up in the given project on every call, so each project gets its own
            // stereotype instance.
            return StereotypesHelper.getStereotype(project, TaskProfile.CHART, TaskProfile.PROFILE);
        }

        @Override
        public String getEntryProperty() {
            return TaskProfile.ENTRIES;
        }

        @Override
        public String getHiddenEntryProperty() {
            return TaskProfile.HIDDEN_ENTRIES;
        }

        @Override
        public List<String> getAdditionalEntryProperties() {
            // No further properties: the chart's entries live only in the two properties above.
            return Collections.emptyList();
        }
    };

    /**
     * An anonymous subclass that overrides nothing, so the date-based component defaults apply as
     * they are.
     */
    private final GanttChartComponentSettings componentSettings = new BaseDateGanttChartComponentSettings() {
    };

    @Override
    public List<? extends GanttChartElementFilter> getElementFilters(GanttChart chart) {
        // The stereotype is resolved in the project that owns the chart's diagram; the filter
        // pairs it with the UML Class type, the element kind the add actions cast tasks to.
        Stereotype task = StereotypesHelper.getStereotype(Project.getProject(chart.getDiagramElement()), TaskProfile.TASK,
                TaskProfile.PROFILE);
        return Collections.singletonList(new DefaultGanttChartElementFilter(task, Class.class));
    }

    @Override
    public Predicate<Element> getRelationshipFilter() {
        // Any relationship passes here; TaskEntries then keeps only those whose ends both belong
        // to entries of the chart.
        return Relationship.class::isInstance;
    }

    @Override
    public String getDiagramsCategory() {
        return TaskProfile.PROFILE;
    }

    @Override
    public String getDiagramTypeId() {
        return TYPE;
    }

    /**
     * This getter and the next three return null, so the type declares no icons, profile file
     * names or diagram stereotypes of its own.
     */
    @Override
    public URL getSVGIconURL() {
        return null;
    }

    @Override
    public URL getGIFIconURL() {
        return null;
    }

    @Override
    public String[] getProfileFileNames() {
        return null;
    }

    @Override
    public DiagramStereotype[] getDiagramStereotypes() {
        return null;
    }

    @Override
    public PersistenceStereotype getPersistenceStereotype() {
        return persistence;
    }

    @Override
    public String getSingularDiagramTypeHumanName() {
        return TYPE;
    }

    @Override
    public String getPluralDiagramTypeHumanName() {
        return "Task Charts";
    }

    @Override
    public RequiredPluginInfo getRequiredPlugin() {
        return null;
    }

    @Override
    public String getDescription(GanttChart chart) {
        return "The tasks of the project with their dates. Insert adds a new task, Ctrl+Insert existing ones.";
    }

    @Override
    public GanttChartComponentSettings getComponentSettings() {
        return componentSettings;
    }

    @Override
    public ModelGanttEntryCreator getGanttEntryCreator() {
        return entries;
    }

    @Override
    public EntryUpdater getEntryUpdater() {
        return entries;
    }

    @Override
    public GanttChartRelationsCreator getRelationsCreator() {
        return entries;
    }

    @Override
    public List<ReportData> getReportsData() {
        // One report is offered: the template named by TaskChartExample.REPORT, which the report
        // wizard opens on.
        return Collections.singletonList(new ReportData(TaskChartExample.REPORT, TaskProfile.PROFILE));
    }

    @Override
    public GanttChartActionsConfigurator getGanttChartToolbarConfigurator() {
        // Runs with the toolbar's actions manager; the task category is added at index 0 of its
        // categories.
        return manager -> {
            ActionsCategory category = new ActionsCategory("TASKS_CATEGORY", TaskProfile.PROFILE);
            category.addAction(new AddNewTaskAction());
            category.addAction(new AddExistingTasksAction());
            manager.addCategory(0, category);
        };
    }

    /**
     * Creates a «Task» in the chosen owner and adds it to the chart: under the owner's entry if the owner is a task.
     */
    static class AddNewTaskAction extends AbstractAddNewEntriesToGanttChartAction {
        @Override
        protected boolean isValid(ModelElementWrapper wrapper, GanttChart chart) {
            // Only stereotype wrappers are accepted as kinds of element to create, so every
            // offered choice names a stereotype.
            return wrapper instanceof StereotypedElementWrapper;
        }

        @Override
        public void addElementToGanttChart(Element task) {
            ((NamedElement) task).setName("New Task");
            // One time stamp feeds both dates so the span is exactly seven days: a task created at
            // t ends at t plus 604,800,000 ms.
            long now = System.currentTimeMillis();
            TaskProfile.set(task, TaskProfile.START, new Date(now));
            TaskProfile.set(task, TaskProfile.END, new Date(now + TimeUnit.DAYS.toMillis(7)));
            // When the owner carries the new task's own task stereotype, the task joins the
            // owner's subtasks property and shows under the owner's entry once its children are
            // rebuilt; otherwise it becomes a new top-level entry in the chart's entries tag.
            if (StereotypesHelper.getStereotypes(task.getOwner()).contains(TaskProfile.task(task))) {
                TaskProfile.add(task.getOwner(), TaskProfile.SUBTASKS, task);
            } else {
                GanttChartSaveLoadManager.insertEntryTagValues(getGanttChart(),
                        Collections.singletonList(new TaskEntry(getGanttChart(), (Class) task)));
            }
        }
    }

    /**
     * Adds the chosen existing tasks to the chart's top level.
     */
    static class AddExistingTasksAction extends AbstractAddExistingEntriesToGanttChartAction {
        @Override
        public List<Element> getElementsAddedToGanttChart(GanttChart chart) {
            return GanttChartUtils.getAllEntries(chart).stream().flatMap(entry -> entry.getElements().stream())
                    .collect(Collectors.toList());
        }

        @Override
        public void addElementsToGanttChart(GanttChart chart, List<Element> tasks) {
            // Tasks already shown anywhere in the chart are dropped, so choosing Design and
            // Documentation while Design is shown adds only Documentation, with its subtasks as
            // children.
            List<Element> shown = getElementsAddedToGanttChart(chart);
            // Goes through the chart's own settings, so a settings subclass with another entry
            // creator is used here too.
            List<AbstractModelGanttEntry> added = chart.getSettings().getGanttEntryCreator().createEntriesByElements(chart,
                    tasks.stream().filter(task -> !shown.contains(task)).collect(Collectors.toList()));
            GanttChartSaveLoadManager.insertEntryTagValues(chart, added);
        }
    }
}
