/*
 * Opens the fixture chart and checks what it builds from the stored entries: the rows with
 * indented subtasks, a drawn bar, the one relation from Design to Build, and the toolbar, legend
 * panel and filter field.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jidesoft.gantt.GanttEntryRelation;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The host opens the diagram; the chart is built from the entries stored in its tags.
 */
public class OpenChartTest extends ChartTestBase {

    @Test
    public void opensTheStoredEntriesWithBarsRelationsAndPanels() {
        assertEquals(Arrays.asList("Design", "Build", "  Backend", "  Frontend", "Test", "Release"), rows());
        com.jidesoft.gantt.GanttChart<?, ?> gantt = chart.getGanttChartPane().getGanttChart();
        // Row 1 is Build, a parent entry, which still gets a bar of positive width.
        assertTrue(gantt.getEntryRect(1).width > 0);
        // Relations are read from the gantt model's relation model for Design as the predecessor.
        List<GanttEntryRelation> relations = gantt.getModel().getGanttEntryRelationModel().getEntryRelations(entry("Design"));
        assertEquals(1, relations.size());
        assertEquals(entry("Build"), relations.get(0).getSuccessorEntry());
        assertNotNull(chart.getToolbar());
        assertNotNull(chart.getView().getLegendPanel());
        assertNotNull(chart.getFilterField());
    }
}
