/*
 * Checks that an open chart follows model changes made in sessions and writes to its own tags. It
 * also checks that pasting rewrites the entry tags to the clones' IDs, and that selection reaches
 * the project's selection provider. The used elements are checked both for an open and a closed
 * chart. Model changes go through `inSession` or an explicit session on the EDT. Results are read
 * from the rows, the entries and the tag values loaded by `GanttChartSaveLoadManager`.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jidesoft.range.TimeRange;
import com.quadalin.ganttchartdiagram.GanttChartSaveLoadManager;
import com.quadalin.magicdraw.copypaste.CopyPasteManager;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.core.diagram.DiagramUsedElementsProvidersRegistry;
import com.quadalin.magicdraw.openapi.uml.SessionManager;
import com.quadalin.magicdraw.ui.SelectionProviderSetter;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The chart follows the model, is pasted with it, mirrors selection and tells its used elements.
 */
public class ModelSyncTest extends ChartTestBase {

    @Test
    public void theOpenChartFollowsRenamesDateChangesDeletionsAndItsTags() {
        // The new start is one day after Test's stored start.
        Date start = new Date(((Date) TaskProfile.get(task("Test"), TaskProfile.START)).getTime() + 86_400_000L);
        // A rename, a date change and a deletion in one session must all show in the open chart.
        inSession(() -> {
            task("Design").setName("Analysis");
            TaskProfile.set(task("Test"), TaskProfile.START, start);
            project.removeElement(task("Frontend"));
        });
        assertEquals(Arrays.asList("Analysis", "Build", "  Backend", "Test", "Release"), rows());
        assertEquals(start, entry("Test").getRange().lower());
        // Writing the ENTRIES tag directly replaces the rows with exactly those IDs, including
        // Documentation, which was not an entry before.
        inSession(() -> GanttChartSaveLoadManager.saveEntryTagValues(chart.getDiagramElement(), chart.getSettings(),
                Arrays.asList(task("Release").getID(), task("Documentation").getID())));
        assertEquals(Arrays.asList("Release", "Documentation"), rows());
    }

    @Test
    public void parentRangeFollowsItsChildren() {
        // Frontend's end moves ten days later.
        Date end = new Date(((Date) TaskProfile.get(task("Frontend"), TaskProfile.END)).getTime() + 10 * 86_400_000L);
        inSession(() -> TaskProfile.set(task("Frontend"), TaskProfile.END, end));
        // Build's upper bound equals the child's new end, so a parent's range is taken from its
        // children.
        assertEquals(end, entry("Build").getRange().upper());
    }

    @Test
    public void closingTheChartBeforeItsPendingUpdateRunsFailsNothing() {
        List<Throwable> failures = new ArrayList<>();
        // The default handler is saved and restored in the finally block so collecting failures
        // does not outlast this test.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            // The session edits and the panel's disposal run in one EDT task, so the chart is
            // closed before any work queued after that task can run.
            onEdt(() -> {
                SessionManager.getInstance().createSession(project, "test");
                task("Design").setName("Analysis");
                GanttChartSaveLoadManager.saveEntryTagValues(chart.getDiagramElement(), chart.getSettings(),
                        Collections.singletonList(task("Release").getID()));
                SessionManager.getInstance().closeSession(project);
                panel.dispose();
            });
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list makes a failure show the collected exceptions.
        assertEquals(Collections.emptyList(), failures);
    }

    @Test
    public void pastingTheChartPointsItsEntryTagsAtTheClones() {
        // The diagram comes first, then the four top-level tasks in chart order; the clones are
        // expected in the same order, which the assertion below relies on.
        List<Element> copied = new ArrayList<>(Arrays.asList(chart.getDiagramElement(), task("Design"), task("Build"),
                task("Test"), task("Release")));
        List<Element> clones = new ArrayList<>();
        onEdt(() -> clones.addAll(new CopyPasteManager().paste(copied, project.getPrimaryModel())));
        Diagram pasted = (Diagram) clones.get(0);
        List<String> tags = GanttChartSaveLoadManager.loadEntryTagValues(pasted, chart.getSettings());
        // The pasted diagram's ENTRIES tag holds the clones' IDs, not the originals'.
        assertEquals(Arrays.asList(clones.get(1).getID(), clones.get(2).getID(), clones.get(3).getID(), clones.get(4).getID()), tags);
    }

    @Test
    public void pastingIntoAnotherProjectWithoutItsTasksClearsTheEntries() {
        List<Element> copied = new ArrayList<>(Arrays.asList(chart.getDiagramElement(), task("Design")));
        List<Element> clones = new ArrayList<>();
        onEdt(() -> {
            // The other project gets the profile but, of the tasks, only a clone of Design; its
            // pasted chart must end with no entries.
            Project other = Application.getInstance().createProject("Other");
            TaskProfile.define(other);
            clones.addAll(new CopyPasteManager().paste(copied, other.getPrimaryModel()));
        });
        assertTrue(GanttChartSaveLoadManager.loadEntryTagValues((Diagram) clones.get(0), chart.getSettings()).isEmpty());
    }

    @Test
    public void selectionIsMirroredBetweenModelTreeAndChart() {
        // Selecting a row in the chart must set the same element in the project's selection
        // provider.
        select("Backend");
        assertEquals(Collections.singletonList(task("Backend")),
                SelectionProviderSetter.getInstance(project).getSelection().getSelectedElements());
    }

    @Test
    public void usedElementsAreTheEntriesElementsAndTheirRelationshipsAlsoForAClosedChart() {
        // The open chart's used elements include subtasks such as Backend, exclude Training, which
        // is not an entry, and hold exactly one relationship.
        Set<Element> open = DiagramUsedElementsProvidersRegistry.getInstance().getUsedElements(diagram);
        assertTrue(open.containsAll(Arrays.asList(task("Design"), task("Backend"), task("Release"))));
        assertFalse(open.contains(task("Training")));
        assertEquals(1, open.stream().filter(Relationship.class::isInstance).count());
        // After the panel is disposed the same elements must come from the stored diagram alone.
        onEdt(() -> panel.dispose());
        Set<Element> closed = DiagramUsedElementsProvidersRegistry.getInstance().getUsedElements(diagram);
        assertTrue(closed.containsAll(Arrays.asList(task("Design"), task("Build"), task("Release"))));
        assertEquals(1, closed.stream().filter(Relationship.class::isInstance).count());
    }
}
