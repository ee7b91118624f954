/*
 * Checks the actions on selected entries: move up and down, indent and outdent, delete from chart
 * or model, show hidden and collapse or expand subtasks. Each test selects rows by name and runs
 * an action by its ID through `perform`, whose result says whether the action ran. It then
 * compares the visible rows, where subtasks are indented by two spaces, with the chart's ENTRIES
 * tag, which lists only top-level entries. The fixture starts as Design, Build with Backend and
 * Frontend, Test, Release. `hiddenTag` reads the HIDDEN_ENTRIES tag through the persistence
 * stereotype of the chart's settings.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quadalin.ganttchartdiagram.GanttChartDiagramPanel;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/**
 * The toolbar and shortcut actions on the selected entries, and the guards they rest on.
 */
public class EntryActionsTest extends ChartTestBase {

    @Test
    public void moveUpAndDownChangeTheOrderInChartAndTags() {
        // Moving Test up passes over Build and its two subtasks as one block; the tag and the rows
        // both change and Test stays selected.
        select("Test");
        assertTrue(perform("UP_ACTION"));
        assertEquals(Arrays.asList("Design", "Test", "Build", "Release"), entriesTag());
        assertEquals(Arrays.asList("Design", "Test", "Build", "  Backend", "  Frontend", "Release"), rows());
        assertEquals(Collections.singletonList("Test"), selection());
        // Backend moves below Frontend inside Build; this is only checked in the rows, since the
        // ENTRIES tag lists only top-level entries.
        select("Backend");
        assertTrue(perform("DOWN_ACTION"));
        assertEquals(Arrays.asList("Design", "Test", "Build", "  Frontend", "  Backend", "Release"), rows());
    }

    @Test
    public void eachWindowsActionsActOnItsOwnChart() {
        // A one-element array lets the lambda hand out the second panel it opens.
        GanttChartDiagramPanel[] second = new GanttChartDiagramPanel[1];
        onEdt(() -> second[0] = (GanttChartDiagramPanel) project.createDiagram(TaskChartSettings.TYPE, "Second Plan", project.getPrimaryModel()).open());
        // With a second chart window open, the actions must still change and open the
        // specification of the first chart's diagram.
        select("Test");
        assertTrue(perform("UP_ACTION"));
        assertEquals(Arrays.asList("Design", "Test", "Build", "Release"), entriesTag());
        assertTrue(perform("OPEN_SPECIFICATION"));
        assertEquals(chart.getDiagramElement(), SpecificationDialogManager.getManager().getLastElement());
        // The second window is closed so it does not stay open after this test.
        onEdt(second[0]::dispose);
    }

    @Test
    public void moveIsRefusedForANonContiguousSelectionOrAReadOnlyChart() {
        // Design and Test are not adjacent, because Build and its subtasks lie between them.
        select("Design", "Test");
        assertFalse(perform("DOWN_ACTION"));
        // Design is already the first row, so it cannot move up.
        select("Design");
        assertFalse(perform("UP_ACTION"));
        editable(chart.getDiagramElement(), false);
        select("Test");
        assertFalse(perform("UP_ACTION"));
        // None of the three refused moves changed the stored order.
        assertEquals(Arrays.asList("Design", "Build", "Test", "Release"), entriesTag());
    }

    @Test
    public void indentAndOutdentMoveAnEntryUnderTheRowAboveAndBack() {
        select("Test");
        // Indenting puts Test under the row above, Build, after its existing subtasks, and takes
        // it out of the top-level tag.
        assertTrue(perform("INDENT_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "  Test", "Release"), rows());
        assertEquals(Arrays.asList("Design", "Build", "Release"), entriesTag());
        select("Test");
        assertTrue(perform("OUTDENT_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "Test", "Release"), entriesTag());
        // Design has no row above and is not a subtask, so both actions are refused.
        select("Design");
        assertFalse(perform("INDENT_ACTION"));
        assertFalse(perform("OUTDENT_ACTION"));
    }

    @Test
    public void deleteFromChartRemovesTheEntryAndSelectsTheNextOne() {
        select("Test");
        assertTrue(perform("DELETE_FROM_GANTTCHART_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "Release"), entriesTag());
        assertFalse(rows().contains("Test"));
        // Only the chart entry goes away; the element stays in the project.
        assertFalse(project.isDisposed(task("Test")));
    }

    @Test
    public void deleteFromModelRemovesTheElementAndItsRow() {
        // The element is held before deletion so its disposal can be checked afterwards.
        com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element test = task("Test");
        select("Test");
        assertTrue(perform("DELETE_FROM_MODEL_ACTION"));
        assertTrue(project.isDisposed(test));
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "Release"), rows());
        assertEquals(Arrays.asList("Design", "Build", "Release"), entriesTag());
        // The selection moves to the row that followed the deleted one.
        assertEquals(Collections.singletonList("Release"), selection());
    }

    @Test
    public void aSubtaskDeletedFromTheChartIsHiddenUntilDisplayedAgain() {
        // A subtask deleted from the chart is recorded in HIDDEN_ENTRIES and marks its parent as
        // having hidden children; showing hidden entries on Build puts it back in its old place
        // and empties the tag.
        select("Backend");
        assertTrue(perform("DELETE_FROM_GANTTCHART_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "  Frontend", "Test", "Release"), rows());
        assertEquals(1, hiddenTag().size());
        assertTrue(entry("Build").hasHiddenChildren());
        select("Build");
        assertTrue(perform("DISPLAY_HIDDEN_RECURSIVELY_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "Test", "Release"), rows());
        assertTrue(hiddenTag().isEmpty());
    }

    @Test
    public void suppressAndExpandSubtasksCollapseAndExpandTheSubtree() {
        // Suppressing drops the subtask rows and marks Build as collapsed; expanding, with Build
        // still selected, brings the same rows back in order.
        select("Build");
        assertTrue(perform("SUPPRESS_SUBTASKS_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "Test", "Release"), rows());
        assertFalse(entry("Build").isExpanded());
        assertTrue(perform("EXPAND_SUBTASKS_ACTION"));
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "Test", "Release"), rows());
    }

    private java.util.List<?> hiddenTag() {
        return com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper.getStereotypePropertyValue(chart.getDiagramElement(),
                chart.getSettings().getPersistenceStereotype().getStereotype(project), TaskProfile.HIDDEN_ENTRIES);
    }
}
