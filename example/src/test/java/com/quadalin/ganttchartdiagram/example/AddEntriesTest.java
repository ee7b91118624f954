/*
 * Runs the two add actions against the sample chart, answering their selection dialogs
 * automatically, then checks the model, the table rows and the entries tag; the last test wraps
 * the open chart in a proxy whose settings filter names no element type.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadalin.ganttchartdiagram.DefaultGanttChartElementFilter;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartElementFilter;
import com.quadalin.magicdraw.ui.dialogs.selection.ElementSelectionDlg;
import com.quadalin.magicdraw.uml.ModelElementWrapper;
import com.quadalin.magicdraw.uml.StereotypedElementWrapper;
import com.quadalin.ui.SimpleBaseDialog;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * Insert creates a task in the chosen owner, Ctrl+Insert adds existing tasks.
 */
public class AddEntriesTest extends ChartTestBase {

    @Test
    public void addNewCreatesATaskInTheChosenOwnerAndItsEntry() {
        // Build is a task, so New Task becomes its subtask and appears indented after Build's
        // existing children.
        answerWith("Build");
        assertTrue(perform("ADD_NEW_ACTION"));
        assertEquals(task("Build"), task("New Task").getOwner());
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "  New Task", "Test", "Release"), rows());
    }

    @Test
    public void addExistingOffersTheTasksAndAddsTheChosenOnes() {
        // Filled from inside the auto-answer callback, which runs while the action is performed,
        // so it holds what the dialog offered.
        List<Object> candidates = new java.util.ArrayList<>();
        SimpleBaseDialog.setAutoAnswer(dialog -> {
            ElementSelectionDlg selection = (ElementSelectionDlg) dialog;
            candidates.addAll(selection.getCandidates());
            selection.setSelectedElements(Collections.singletonList(task("Documentation")));
            selection.closeDialog(SimpleBaseDialog.OK);
        });
        assertTrue(perform("ADD_EXISTING_ACTION"));
        assertTrue(candidates.contains(task("Training")));
        assertFalse(candidates.contains(chart.getDiagramElement()));
        // The chosen task is appended after the existing top-level entries.
        assertEquals(Arrays.asList("Design", "Build", "Test", "Release", "Documentation"), entriesTag());
        assertTrue(rows().contains("Documentation"));
    }

    @Test
    public void insertOffersTheProjectsStereotypesWhenTheFiltersNameNoType() {
        TaskChartSettings anyElement = new TaskChartSettings() {
            @Override
            public List<? extends GanttChartElementFilter> getElementFilters(GanttChart chart) {
                return Collections.singletonList(new DefaultGanttChartElementFilter((Stereotype) null));
            }
        };
        // Every call is forwarded to the open chart except getSettings, which returns the settings
        // above.
        GanttChart unfiltered = (GanttChart) Proxy.newProxyInstance(GanttChart.class.getClassLoader(), new Class<?>[] {GanttChart.class},
                (proxy, method, args) -> "getSettings".equals(method.getName()) ? anyElement : method.invoke(chart, args));
        // An anonymous subclass in the same package reaches the protected getWrappers through a
        // method of its own.
        List<ModelElementWrapper> offered = new TaskChartSettings.AddNewTaskAction() {
            List<ModelElementWrapper> offered() {
                return getWrappers(unfiltered);
            }
        }.offered();
        // The stereotype is compared by identity with the one TaskProfile.task reports for the
        // Test task.
        assertTrue(offered.stream().anyMatch(wrapper -> ((StereotypedElementWrapper) wrapper).getStereotype() == TaskProfile.task(task("Test"))));
    }
}
