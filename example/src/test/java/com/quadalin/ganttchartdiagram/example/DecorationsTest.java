/*
 * Exercises features of the open chart beyond entries: legends kept in the diagram's legends tag,
 * report generation, off-screen painting, relations drawn between bars, annotations colouring
 * rows, and context menus. Tests act through the base class helpers and read results from the
 * model, the Gantt component's geometry and Swing renderers. Private helpers at the end find a
 * relation by scanning the pixels between two bars, read a cell's background, dispatch a
 * right-click and collect the popup menu's items, and read the legends tag.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quadalin.actions.NMAction;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.GanttChartPaintable;
import com.quadalin.ganttchartdiagram.GanttChartSaveLoadManager;
import com.quadalin.ganttchartdiagram.actions.GanttChartActions;
import com.quadalin.ganttchartdiagram.legend.GanttChartLegendActionManager;
import com.quadalin.magicdraw.adornment.AdornmentAnnotation;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.magicdraw.legend.ui.actions.ApplyDiagramLegendItemAction;
import com.quadalin.magicdraw.magicreport.ui.ReportWizard;
import com.quadalin.magicdraw.uml.symbols.DummyDiagramObjectViewContainer;
import com.quadalin.magicdraw.uml.symbols.DiagramObjectViewContainerFactory;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.MagicDrawProfile;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Legends, reports, off-screen images, relations, annotations and context menus.
 */
public class DecorationsTest extends ChartTestBase {

    @Test
    public void legendsAreDisplayedAppliedMovedAndHiddenInTheDiagramsTags() {
        // Two legends are created in turn; the tag's order is captured here and compared against
        // after each change.
        perform("CREATE_LEGEND");
        perform("CREATE_LEGEND");
        List<Element> legends = legends();
        assertEquals(2, legends.size());
        assertEquals(2, chart.getView().getLegendPanel().getComponentCount());
        select("Test");
        // Built for Test alone, as the table's context menu would be.
        NMAction apply = GanttChartActions.getInstance().createTableContextActions(chart, Collections.singletonList(entry("Test")))
                .getActionFor("APPLY_LEGEND_ITEM");
        onEdt(() -> apply.actionPerformed(null));
        assertEquals(legends.get(0), ApplyDiagramLegendItemAction.getAppliedLegendItem(task("Test")));
        GanttChartLegendActionManager manager = new GanttChartLegendActionManager(chart);
        // Judged by the assertions: action 2 of the first legend swaps the two in the tag, and
        // action 0 of the other one then removes it, leaving one legend panel.
        onEdt(() -> manager.getActions((com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class) legends.get(0)).get(2).actionPerformed(null));
        assertEquals(Arrays.asList(legends.get(1), legends.get(0)), legends());
        onEdt(() -> manager.getActions((com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class) legends.get(1)).get(0).actionPerformed(null));
        assertEquals(Collections.singletonList(legends.get(0)), legends());
        assertEquals(1, chart.getView().getLegendPanel().getComponentCount());
    }

    @Test
    public void generateReportOpensTheWizardOnTheTemplateWithTheChartsEntries() throws Exception {
        NMAction generate = action("GENERATE_REPORT_ACTION");
        // Queued without waiting, so this thread stays free to poll for the wizard window the
        // action opens.
        SwingUtilities.invokeLater(() -> generate.actionPerformed(new ActionEvent(table(), ActionEvent.ACTION_PERFORMED, "")));
        ReportWizard wizard = null;
        // Polls every 50 ms, at most 100 times, so about five seconds in all.
        for (int i = 0; i < 100 && wizard == null; i++) {
            Thread.sleep(50);
            wizard = Arrays.stream(Window.getWindows()).filter(w -> w instanceof ReportWizard && w.isShowing())
                    .map(ReportWizard.class::cast).findFirst().orElse(null);
        }
        ReportWizard shown = wizard;
        onEdt(shown::dispose);
        assertEquals(TaskChartExample.REPORT, shown.getManagementPanel().getSelectedTemplate().getName());
        // The report's package IDs equal the stored entry IDs, in the same order.
        assertEquals(GanttChartSaveLoadManager.loadEntryTagValues(chart.getDiagramElement(), chart.getSettings()),
                Arrays.asList(shown.getManagementPanel().getSelectedTemplate().getSelectedReport().getSelectedPackage().getPackageIds()));
    }

    @Test
    public void theDiagramIsPaintedOffScreenWithTheBoundsOfItsElementsAlsoWhenClosed() {
        // Disposing the panel first checks that painting works from the diagram alone, as for a
        // closed chart.
        onEdt(() -> panel.dispose());
        BufferedImage[] image = new BufferedImage[1];
        Map<Element, List<Rectangle>>[] bounds = new Map[1];
        onEdt(() -> {
            DummyDiagramObjectViewContainer container = DiagramObjectViewContainerFactory.getInstance().create(diagram);
            image[0] = container.paint();
            bounds[0] = container.getDiagramElementsLocator().getLocatedElements().getBounds();
        });
        assertTrue(image[0].getWidth() > 400 && image[0].getHeight() > 100);
        assertTrue(bounds[0].keySet().containsAll(Arrays.asList(task("Design"), task("Backend"), task("Release"))));
        // Y grows downward, so Release's row lies below Design's.
        assertTrue(bounds[0].get(task("Release")).get(0).y > bounds[0].get(task("Design")).get(0).y);
    }

    @Test
    public void paintingTheOpenChartLeavesItsChartAndScaleInTheWindow() {
        // Taken before painting, so the assertions check the same component objects afterwards.
        com.jidesoft.gantt.GanttChart<?, ?> gantt = chart.getGanttChartPane().getGanttChart();
        onEdt(() -> new GanttChartPaintable(panel).paintPaintable(
                () -> new BufferedImage(1200, 600, BufferedImage.TYPE_INT_RGB).createGraphics()));
        assertTrue(SwingUtilities.isDescendingFrom(gantt, chart.getGanttChartPane()));
        assertTrue(SwingUtilities.isDescendingFrom(gantt.getScaleArea(), chart.getGanttChartPane()));
    }

    @Test
    public void relationsAreDrawnBetweenTheBarsAndFoundUnderTheMouse() {
        com.jidesoft.gantt.GanttChart<?, ?> gantt = chart.getGanttChartPane().getGanttChart();
        // The relationship's related elements are in Design, Build order: Design is the
        // predecessor.
        assertEquals(Arrays.asList(task("Design"), task("Build")), relationBetween("Design", "Build").getRelatedElement());
        Rectangle build = gantt.getEntryRect(1);
        // Row 1 is Build; a point 50 px right of its bar's end, at Design's row height, must hit
        // no relation.
        assertTrue(GanttChartHelper.findRelationsAt(gantt, new Point(build.x + build.width + 50, gantt.getEntryRect(0).y)).isEmpty());
    }

    @Test
    public void relationsStayWhenTheEntriesOfTheirTasksAreRebuilt() {
        Relationship relation = relationBetween("Design", "Build");
        answerWith("Build");
        // Adding New Task under Build rebuilds Build's child entries; the same relationship must
        // still be found.
        assertTrue(perform("ADD_NEW_ACTION"));
        assertEquals(relation, relationBetween("Design", "Build"));
        select("Test");
        // Up moves Test above Build, then Indent makes it a child of Design.
        assertTrue(perform("UP_ACTION"));
        assertTrue(perform("INDENT_ACTION"));
        assertEquals(Arrays.asList("Design", "  Test", "Build", "  Backend", "  Frontend", "  New Task", "Release"), rows());
        assertEquals(relation, relationBetween("Design", "Build"));
    }

    /**
     * @return the relationship of the first relation found under the mouse between the two entries' bars, or null
     */
    private Relationship relationBetween(String from, String to) {
        com.jidesoft.gantt.GanttChart<?, ?> gantt = chart.getGanttChartPane().getGanttChart();
        // Trimmed because child rows are indented, which indexOf would otherwise miss.
        List<String> names = rows().stream().map(String::trim).collect(Collectors.toList());
        Rectangle first = gantt.getEntryRect(names.indexOf(from));
        Rectangle last = gantt.getEntryRect(names.indexOf(to));
        // Scans every pixel from the first bar's top-left corner to the last bar's bottom-right
        // corner, x outer and y inner, so a region 200 pixels wide and 40 high costs up to 8,000
        // lookups.
        for (int x = first.x; x < last.x + last.width; x++) {
            for (int y = first.y; y < last.y + last.height; y++) {
                java.util.Collection<com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation> found = GanttChartHelper.findRelationsAt(gantt, new Point(x, y));
                if (!found.isEmpty()) {
                    return (Relationship) found.iterator().next().getRelationElement();
                }
            }
        }
        return null;
    }

    @Test
    public void annotatedEntriesRowsAreColoured() {
        int row = rows().indexOf("Test");
        // Read before annotating, to show the row was not orange already.
        Color plain = rowColour(row);
        onEdt(() -> AnnotationManager.getInstance().addAnnotation(task("Test"), new AdornmentAnnotation(() -> Color.ORANGE, false)));
        assertEquals(Color.ORANGE, rowColour(row));
        // The row above Test keeps its colour, so only the annotated row changes.
        assertNotEquals(Color.ORANGE, rowColour(row - 1));
        assertNotEquals(Color.ORANGE, plain);
    }

    @Test
    public void contextMenusListTheActionsThatApplyThere() {
        select("Test");
        // Right-clicks the centre of Test's first cell, with Test selected.
        List<JMenuItem> tableMenu = rightClick(table(), table().getCellRect(rows().indexOf("Test"), 0, true));
        assertTrue(item(tableMenu, "Indent").isEnabled());
        assertTrue(item(tableMenu, "Move Up").isEnabled());
        // Test is top level, so there is nothing to outdent from.
        assertFalse(item(tableMenu, "Outdent").isEnabled());
        com.jidesoft.gantt.GanttChart<?, ?> gantt = chart.getGanttChartPane().getGanttChart();
        List<JMenuItem> chartMenu = rightClick(gantt, gantt.getEntryRect(rows().indexOf("Test")));
        // The chart area's menu leaves out table-structure actions such as Indent.
        assertTrue(chartMenu.stream().noneMatch(menuItem -> "Indent".equals(menuItem.getText())));
        assertTrue(item(chartMenu, "Properties...").isEnabled());
    }

    private Color rowColour(int row) {
        Component[] cell = new Component[1];
        // Prepared on the event thread with the table's renderer for column 1, so the background
        // includes the table's row decoration.
        onEdt(() -> cell[0] = table().prepareRenderer(table().getCellRenderer(row, 1), row, 1));
        return cell[0].getBackground();
    }

    private List<JMenuItem> rightClick(Component component, Rectangle where) {
        // The centre of the area: a cell at x 0 and width 100 is clicked at x 50.
        int x = where.x + where.width / 2;
        int y = where.y + where.height / 2;
        // Only a press is dispatched, carrying button 3 and the popup trigger flag, from which the
        // component opens its menu.
        onEdt(() -> component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, true, MouseEvent.BUTTON3)));
        // The first showing popup menu in any window; none showing fails the test.
        List<JMenuItem> items = find(javax.swing.JPopupMenu.class, menu -> true)
                .map(menu -> Arrays.stream(menu.getComponents()).filter(JMenuItem.class::isInstance).map(JMenuItem.class::cast)
                        .collect(Collectors.toList())).orElseThrow(AssertionError::new);
        // Clearing the menu path and hiding the popup keeps it from being found by the next
        // right-click.
        onEdt(() -> javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath());
        find(javax.swing.JPopupMenu.class, menu -> true).ifPresent(menu -> onEdt(() -> menu.setVisible(false)));
        return items;
    }

    private static JMenuItem item(List<JMenuItem> items, String text) {
        return items.stream().filter(menuItem -> text.equals(menuItem.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no item " + text));
    }

    private List<Element> legends() {
        // The legends property of the abstract Gantt chart diagram stereotype on the chart's
        // diagram element, in the tag's order.
        return (List<Element>) StereotypesHelper.getStereotypePropertyValue(chart.getDiagramElement(),
                MagicDrawProfile.getInstance(chart.getDiagramElement()).getAbstractGanttChartDiagram(), "legends");
    }
}
