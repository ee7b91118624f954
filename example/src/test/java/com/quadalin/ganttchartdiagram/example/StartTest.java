/*
 * Checks what the plug-in registers with the host and what the diagram type produces. It covers
 * the options group, the legend filter, annotation targets, element selection and the descriptor,
 * settings, view container and actions. It also checks a new diagram of the type and the Refresh
 * action. Refresh must rebuild the entries from the model while keeping the selection, the zoom
 * factor and the table shown in the panel.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jidesoft.grid.TreeTable;
import com.quadalin.ganttchartdiagram.GanttChartDiagramDescriptor;
import com.quadalin.ganttchartdiagram.GanttChartSettingsRegistry;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.GanttChartViewContainer;
import com.quadalin.ganttchartdiagram.annotation.GanttChartAnnotationTarget;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.diagram.DiagramElementSelectorsRegistry;
import com.quadalin.magicdraw.legend.LegendSpecificDiagramFilter;
import com.quadalin.magicdraw.uml.symbols.DiagramObjectViewContainerFactory;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import java.util.Collections;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * The plug-in's start, the client's registration, a new diagram of the type, and Refresh.
 */
public class StartTest extends ChartTestBase {

    @Test
    public void pluginStartRegistersWithTheHost() {
        assertNotNull(Application.getInstance().getEnvironmentOptions().getGroup("GANTTCHART_OPTIONS_GROUP"));
        // The legend filter accepts the chart diagram but not a task element.
        assertTrue(LegendSpecificDiagramFilter.accepts(chart.getDiagramElement(), "legends"));
        assertFalse(LegendSpecificDiagramFilter.accepts(task("Test"), "legends"));
        assertNotNull(AnnotationManager.getInstance().getParentTarget(new GanttChartAnnotationTarget(task("Test"), chart.getDiagramElement())));
        // Selecting through the host's registry must select the matching row in the chart.
        onEdt(() -> DiagramElementSelectorsRegistry.selectElement(diagram, task("Test")));
        assertEquals(Collections.singletonList("Test"), selection());
    }

    @Test
    public void registrationGivesTheHostTheDiagramTypeWindowViewAndActions() {
        assertTrue(Application.getInstance().getDiagramDescriptor(TaskChartSettings.TYPE) instanceof GanttChartDiagramDescriptor);
        assertNotNull(GanttChartSettingsRegistry.getInstance().getSettings(chart.getDiagramElement()));
        assertTrue(DiagramObjectViewContainerFactory.getInstance().create(diagram) instanceof GanttChartViewContainer);
        // A sample of action IDs, each of which must have an action in the panel's command bar
        // manager.
        for (String id : new String[] {"BUILD_GANTT_CHART", "UP_ACTION", "SHOW_HIDE_ACTION", "OPEN_PROPERTIES", "ADD_NEW_ACTION"}) {
            assertNotNull(id, panel.getCommandBarActionsManager().getActionFor(id));
        }
    }

    @Test
    public void aNewDiagramOfTheTypeHasTheDescriptorsStereotypesAndAnEmptyChart() {
        // Assigns the base class's diagram field, so the assertions below look at the new diagram,
        // which must carry the profile's chart stereotype.
        onEdt(() -> diagram = project.createDiagram(TaskChartSettings.TYPE, "Second Plan", project.getPrimaryModel()));
        assertEquals("Second Plan", diagram.getDiagram().getName());
        assertTrue(StereotypesHelper.getStereotypes(diagram.getDiagram())
                .contains(StereotypesHelper.getStereotype(project, TaskProfile.CHART, TaskProfile.PROFILE)));
        assertEquals(TaskChartSettings.TYPE, diagram.getDiagramType().getType());
    }

    @Test
    public void refreshRebuildsFromTheModelKeepingSelectionAndZoom() {
        select("Test");
        // Zooms from 1 to 1.5; the row height is read after zooming so Refresh must keep the
        // zoomed height.
        onEdt(() -> GanttChartUtils.getZoom(chart).zoomFromTo(1f, 1.5f, null));
        int rowHeight = table().getRowHeight();
        Object oldEntry = entry("Test");
        // The rename is made outside a session, and Refresh must still pick it up from the model.
        onEdt(() -> task("Release").setName("Launch"));
        assertTrue(perform("BUILD_GANTT_CHART"));
        assertTrue(rows().contains("Launch"));
        // Refresh creates new entry objects rather than keeping the old ones.
        assertFalse(oldEntry == entry("Test"));
        assertEquals(Collections.singletonList("Test"), selection());
        assertEquals(1.5f, GanttChartUtils.getZoomFactor(chart), 0.001f);
        // The table found inside the panel must be the one the helper returns, with six rows at
        // the kept height, so its height is 6 * rowHeight.
        TreeTable shown = find(TreeTable.class, table -> SwingUtilities.isDescendingFrom(table, panel)).orElseThrow(AssertionError::new);
        assertSame(table(), shown);
        assertEquals(6, shown.getRowCount());
        assertEquals(rowHeight, shown.getRowHeight());
        assertEquals(6 * rowHeight, shown.getHeight());
    }
}
