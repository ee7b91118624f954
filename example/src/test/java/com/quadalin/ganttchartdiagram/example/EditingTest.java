/*
 * Checks that edits made in the table, bar drags and specification dialogs reach the task
 * elements, and that invalid or read-only changes are refused. Each test changes the chart through
 * ChartTestBase's table, panel and `onEdt`, then reads the result back from the model through
 * `TaskProfile`. The private helpers find a bar from the row index of an entry name. They turn a
 * name and a pixel offset into a press, drag and release sent to the gantt component.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.ui.dialogs.specifications.SpecificationDialogManager;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Date;
import javax.swing.JTextField;
import org.junit.Test;

/**
 * Editing cells, dragging bars, opening specifications and their guard.
 */
public class EditingTest extends ChartTestBase {

    /**
     * Milliseconds in one day (24 * 60 * 60 * 1000), used to move dates by whole days.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void editedCellsAreWrittenToTheTask() {
        // The row index is read once, before the rename, because after column 0 is set to
        // "Testing" no row is named "Test" any more.
        int row = rows().indexOf("Test");
        Date end = new Date(date("Test", TaskProfile.END).getTime() + 3 * DAY);
        // Column 0 holds the name, column 2 the end and column 3 the completion as a fraction; the
        // end is moved three days later than stored.
        onEdt(() -> {
            table().setValueAt("Testing", row, 0);
            table().setValueAt(end, row, 2);
            table().setValueAt(0.5, row, 3);
        });
        // The task is looked up by its new name, so this passing also shows the rename reached the
        // model element.
        assertEquals("Testing", task("Testing").getName());
        assertEquals(end, date("Testing", TaskProfile.END));
        assertEquals(0.5, (Double) TaskProfile.get(task("Testing"), TaskProfile.COMPLETION), 0.001);
    }

    @Test
    public void startAfterEndAndCompletionOutOfRangeAreRefused() {
        int row = rows().indexOf("Test");
        Date end = date("Test", TaskProfile.END);
        onEdt(() -> {
            // Column 1 is the start; one day after the end makes start later than end, and 1.5 and
            // -0.1 lie outside the 0 to 1 completion range.
            table().setValueAt(new Date(end.getTime() + DAY), row, 1);
            table().setValueAt(1.5, row, 3);
            table().setValueAt(-0.1, row, 3);
        });
        // The entry's range must still run from the task's stored start to the untouched end, so
        // none of the three edits was applied.
        assertEquals(Arrays.asList(date("Test", TaskProfile.START), end),
                Arrays.asList(entry("Test").getRange().lower(), entry("Test").getRange().upper()));
        assertEquals(0.0, entry("Test").getCompletion(), 0.001);
        // The refusals are expected to leave an error in the host's GUI log.
        assertNotNull(Application.getInstance().getGUILog().getLastError());
    }

    @Test
    public void draggingABarMovesTheTaskExceptOnAReadOnlyChart() {
        Date start = date("Test", TaskProfile.START);
        // Dragging 40 pixels to the right must move the start later; the exact shift is not
        // checked.
        drag("Test", 40);
        Date moved = date("Test", TaskProfile.START);
        assertTrue(moved.after(start));
        // Once the diagram is read-only the same drag must leave the start where the first drag
        // put it.
        editable(chart.getDiagramElement(), false);
        drag("Test", 40);
        assertEquals(moved, date("Test", TaskProfile.START));
    }

    @Test
    public void doubleClickOnAnEntryOpensItsSpecification() {
        Rectangle bar = bar("Release");
        Component gantt = chart.getGanttChartPane().getGanttChart();
        // A single release with click count 2 at the centre of the bar serves as the double click;
        // no press event is sent.
        onEdt(() -> gantt.dispatchEvent(new MouseEvent(gantt, MouseEvent.MOUSE_RELEASED, 0, 0,
                bar.x + bar.width / 2, bar.y + bar.height / 2, 2, false, MouseEvent.BUTTON1)));
        assertEquals(task("Release"), SpecificationDialogManager.getManager().getLastElement());
    }

    @Test
    public void theSpecificationOfTheChartKeepsItsEntryTagsFromBeingEdited() {
        // A task's own specification keeps its start tag editable, in contrast with the chart's
        // entry tags checked below.
        onEdt(() -> SpecificationDialogManager.getManager().editSpecification(task("Test")));
        assertTrue(field(TaskProfile.START).isEditable());
        onEdt(() -> SpecificationDialogManager.getManager().editSpecification(chart.getDiagramElement()));
        assertFalse(field(TaskProfile.ENTRIES).isEditable());
        assertFalse(field(TaskProfile.HIDDEN_ENTRIES).isEditable());
    }

    /**
     * Searches the top-level components of the last opened specification for one named after the
     * tag. It throws AssertionError when none matches, so a missing field fails the test instead
     * of returning null.
     */
    private JTextField field(String tag) {
        return Arrays.stream(SpecificationDialogManager.getManager().getLastComponent().getComponents())
                .filter(component -> tag.equals(component.getName())).map(JTextField.class::cast).findFirst()
                .orElseThrow(AssertionError::new);
    }

    private Date date(String task, String tag) {
        return (Date) TaskProfile.get(task(task), tag);
    }

    /**
     * Relies on the row index of a name in the table also indexing that entry's bar in the gantt
     * chart.
     */
    private Rectangle bar(String name) {
        return chart.getGanttChartPane().getGanttChart().getEntryRect(rows().indexOf(name));
    }

    /**
     * Sends press and drag with button 1 held and a release without it, all in one EDT task, so no
     * other EDT work runs between the three events.
     */
    private void drag(String name, int dx) {
        Rectangle bar = bar(name);
        Component gantt = chart.getGanttChartPane().getGanttChart();
        int x = bar.x + bar.width / 2;
        int y = bar.y + bar.height / 2;
        onEdt(() -> {
            gantt.dispatchEvent(new MouseEvent(gantt, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            gantt.dispatchEvent(new MouseEvent(gantt, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x + dx, y, 1, false, MouseEvent.BUTTON1));
            gantt.dispatchEvent(new MouseEvent(gantt, MouseEvent.MOUSE_RELEASED, 0, 0, x + dx, y, 1, false, MouseEvent.BUTTON1));
        });
    }
}
