/*
 * Builds and shows a sample task chart. main runs everything on the Swing event thread: start
 * registers the plug-in, the TaskChartSettings chart type and a report template, then
 * createSampleProject fills a new project inside one session and returns the chart, which is
 * opened in a frame. start runs before createSampleProject, so the chart type is registered when a
 * diagram of that type is created. Task dates are offsets from the current day, so the plan always
 * begins today.
 */
package com.quadalin.ganttchartdiagram.example;

import com.quadalin.ganttchartdiagram.GanttChartDiagramPlugin;
import com.quadalin.ganttchartdiagram.GanttChartManager;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.magicreport.helper.TemplateHelper;
import com.quadalin.magicdraw.magicreport.ui.bean.TemplateBean;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.plugins.PluginDescriptor;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The start: does the host's part (project, loading the plug-in, creating and opening a diagram) and a client
 * plug-in's part (registering the task chart type), on a small sample model.
 */
public final class TaskChartExample {

    /**
     * Name under which start adds the report template, tied to the client's profile name.
     */
    public static final String REPORT = "Task Report";

    /**
     * Read and set only inside the synchronized start, so a second call to start does nothing.
     */
    private static boolean started;

    private TaskChartExample() {
    }

    public static void main(String[] args) throws Exception {
        // invokeAndWait blocks main until the lambda has run on the event dispatch thread, so the
        // model and the frame are built on that thread; an exception thrown there reaches main
        // wrapped and is passed on.
        SwingUtilities.invokeAndWait(() -> {
            start();
            DiagramPresentationElement chart = createSampleProject();
            JFrame frame = new JFrame("Gantt Chart Diagram - " + chart.getDiagram().getName());
            // open gives the diagram's Swing panel, which becomes the frame's content.
            DiagramWindowPanel panel = chart.open();
            frame.add(panel);
            // Closing the window ends the whole process.
            frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            frame.setSize(1280, 720);
            frame.setVisible(true);
        });
    }

    /**
     * The host loads the plug-in, the client plug-in registers its chart type; once.
     */
    public static synchronized void start() {
        if (!started) {
            started = true;
            GanttChartDiagramPlugin plugin = new GanttChartDiagramPlugin();
            // The plug-in gets its descriptor before init, as the host would give it when loading.
            plugin.setDescriptor(new PluginDescriptor("com.quadalin.ganttchartdiagram", "Gantt Chart Diagram"));
            plugin.init();
            GanttChartManager.registerNewGanttChart(new TaskChartSettings());
            TemplateHelper.addTemplate(new TemplateBean(REPORT, TaskProfile.PROFILE, "The tasks of a task chart", null));
        }
    }

    /**
     * A new current project with the client's profile, six tasks (one nested, one dependency) in a task chart and two
     * tasks not in it yet.
     *
     * @return the task chart
     */
    public static DiagramPresentationElement createSampleProject() {
        Project project = Application.getInstance().createProject("Sample");
        TaskProfile.define(project);
        // Every element, tag and diagram below is created inside this one session, which is closed
        // just before the chart is returned.
        SessionManager.getInstance().createSession(project, "Sample model");
        Element model = project.getPrimaryModel();
        // Days count from today: Design runs from day 0 to day 10 and is fully done, and Build
        // runs from day 10 to day 30 at 40% completion.
        NamedElement design = task(project, model, "Design", 0, 10, 1.0);
        NamedElement build = task(project, model, "Build", 10, 30, 0.4);
        NamedElement backend = task(project, model, "Backend", 10, 24, 0.6);
        NamedElement frontend = task(project, model, "Frontend", 14, 30, 0.2);
        NamedElement test = task(project, model, "Test", 28, 40, 0);
        NamedElement release = task(project, model, "Release", 40, 42, 0);
        // Documentation and Training exist in the model but are in neither the chart's entries nor
        // any subtasks tag.
        task(project, model, "Documentation", 20, 35, 0);
        task(project, model, "Training", 42, 45, 0);
        // Backend and Frontend become Build's children through its subtasks tag, so they appear
        // nested under Build and not as top level rows.
        TaskProfile.set(build, TaskProfile.SUBTASKS, Arrays.asList(backend, frontend));
        // The single dependency, from Design to Build; it is owned by Design's owner, the model.
        project.createRelationship(design, build);
        DiagramPresentationElement chart = project.createDiagram(TaskChartSettings.TYPE, "Project Plan", model);
        // The chart's entries tag lists the top level tasks by ID in display order; Backend and
        // Frontend are left out because they appear through Build.
        StereotypesHelper.setStereotypePropertyValue(chart.getDiagram(),
                StereotypesHelper.getStereotype(project, TaskProfile.CHART, TaskProfile.PROFILE), TaskProfile.ENTRIES,
                Arrays.asList(design.getID(), build.getID(), test.getID(), release.getID()));
        SessionManager.getInstance().closeSession(project);
        return chart;
    }

    /**
     * Creates a Class owned by owner, applies «Task» and sets its tags. Each day offset becomes
     * midnight in the system time zone, so endDay 10 is 00:00 local time ten days after today.
     */
    private static NamedElement task(Project project, Element owner, String name, int startDay, int endDay, double completion) {
        NamedElement task = project.createElement(Class.class, owner);
        task.setName(name);
        StereotypesHelper.addStereotype(task, TaskProfile.task(task));
        LocalDate today = LocalDate.now();
        TaskProfile.set(task, TaskProfile.START, Date.from(today.plusDays(startDay).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        TaskProfile.set(task, TaskProfile.END, Date.from(today.plusDays(endDay).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        TaskProfile.set(task, TaskProfile.COMPLETION, completion);
        return task;
    }
}
