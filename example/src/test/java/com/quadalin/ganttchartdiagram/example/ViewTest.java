/*
 * Checks the view settings: column visibility, the filter, the options panel, the properties
 * dialog and zoom. Each test changes a setting through the UI on the EDT and reads the result from
 * the chart or its options manager. `reopen` disposes the panel and opens the diagram again, so
 * what survives it must have been stored on the diagram. `isRed` renders the gantt chart to an
 * image to check the today mark.
 */
package com.quadalin.ganttchartdiagram.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jidesoft.chart.util.ChartUtils;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.swing.StyledLabel;
import com.quadalin.ganttchartdiagram.GanttChartConstants;
import com.quadalin.ganttchartdiagram.GanttChartDiagramPanel;
import com.quadalin.ganttchartdiagram.GanttChartHelper;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.ui.GanttChartPropertiesDialog;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.ui.SimpleBaseDialog;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JSpinner;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Columns, filter, options panel, chart properties and zoom.
 */
public class ViewTest extends ChartTestBase {

    @Test
    public void hiddenColumnsAreUndoableAndStoredWhenTheChartCloses() {
        // Opening the show/hide menu creates the check box items that `menuItem` searches for.
        assertTrue(perform("SHOW_HIDE_ACTION"));
        JCheckBoxMenuItem end = menuItem("End");
        onEdt(() -> end.setSelected(false));
        assertEquals(Collections.singletonList("End"), GanttChartHelper.getHiddenColumnIds(chart));
        // Undo must bring the column back and redo hide it again, so the change is a command in
        // the project's history.
        onEdt(() -> project.getCommandHistory().undo());
        assertTrue(GanttChartHelper.getHiddenColumnIds(chart).isEmpty());
        onEdt(() -> project.getCommandHistory().redo());
        // After redo the chart is closed and reopened, so the hidden column must come from what
        // was stored when it closed.
        reopen();
        assertEquals(Collections.singletonList("End"), GanttChartHelper.getHiddenColumnIds(chart));
    }

    @Test
    public void filterShowsMatchingRowsWithTheirParentsAndMarksTheMatches() {
        // "end" matches Backend and Frontend; Build is shown as their parent, which leaves 3 of
        // the 6 rows hidden.
        onEdt(() -> chart.getFilterField().getTextField().setText("end"));
        assertEquals(Arrays.asList("Build", "  Backend", "  Frontend"), rows());
        assertTrue(find(StyledLabel.class, label -> label.getText().equals("Filtered: 3 rows hidden, 3 shown")).isPresent());
        // Row 1 is Backend; its renderer has one style range, marking the matched text.
        StyledLabel cell = (StyledLabel) table().prepareRenderer(table().getCellRenderer(1, 0), 1, 0);
        assertEquals(1, cell.getStyleRanges().length);
        onEdt(() -> GanttChartUtils.resetFilterField(chart));
        assertEquals(6, rows().size());
    }

    @Test
    public void optionsAreAppliedToTheChartAndStored() {
        // The options panel starts hidden and the action toggles it open.
        assertFalse(chart.getToolbar().isVisible());
        assertTrue(perform("EXPAND_SUPPRESS_OPTIONS_PANEL_ACTION"));
        assertTrue(chart.getToolbar().isVisible());
        // The x of today's date on the scale, where the red mark is expected after the check box
        // is set.
        int today = ((ScaleArea<Date>) chart.getGanttChartPane().getGanttChart().getScaleArea()).getX(new Date());
        assertFalse(isRed(today));
        onEdt(() -> chart.getToolbar().getMarkTodayCheckBox().setSelected(true));
        assertTrue(isRed(today));
        // The first spinner with a number model is taken as the tier count; `get` fails if none is
        // found.
        JSpinner tiers = find(JSpinner.class, spinner -> spinner.getModel() instanceof javax.swing.SpinnerNumberModel).get();
        onEdt(() -> tiers.setValue(3));
        assertEquals(3, chart.getGanttChartPane().getGanttChart().getScaleArea().getVisiblePeriods().size());
        // the first table row stands beside the chart's first row
        assertEquals(0, SwingUtilities.convertPoint(table(), table().getCellRect(0, 0, true).getLocation(),
                chart.getGanttChartPane().getGanttChart()).y);
        // Toolbar visibility, the today mark and the tier count must all survive closing and
        // reopening.
        reopen();
        assertTrue(chart.getToolbar().isVisible());
        assertTrue(chart.getOptionsAndPropertiesManager().isTodayMarked());
        assertEquals(3, chart.getGanttChartPane().getGanttChart().getScaleArea().getVisiblePeriods().size());
    }

    @Test
    public void propertiesAreChangedInOneUndoableCommand() {
        // The auto-answer is set before the action, so the properties dialog it opens is filled in
        // and closed with OK without user input.
        SimpleBaseDialog.setAutoAnswer(dialog -> {
            ((GanttChartPropertiesDialog) dialog).getPropertiesPanel().getManager()
                    .getProperty(GanttChartConstants.OPTION_SHOW_HORIZONTAL_GRIDLINES_ID).setValue(false);
            ((GanttChartPropertiesDialog) dialog).getPropertiesPanel().getManager()
                    .getProperty(GanttChartConstants.OPTION_MARK_TODAY_ID).setValue(true);
            dialog.closeDialog(SimpleBaseDialog.OK);
        });
        assertTrue(perform("OPEN_PROPERTIES"));
        assertFalse(chart.getOptionsAndPropertiesManager().showHorizontalGridlines());
        assertTrue(chart.getOptionsAndPropertiesManager().isTodayMarked());
        // A single undo reverts both changed properties, so they were applied as one command.
        onEdt(() -> project.getCommandHistory().undo());
        assertTrue(chart.getOptionsAndPropertiesManager().showHorizontalGridlines());
        assertFalse(chart.getOptionsAndPropertiesManager().isTodayMarked());
    }

    @Test
    public void zoomScalesRowsAndFitResetsIt() {
        int height = table().getRowHeight();
        GanttChartDiagramPanel.GanttZoom zoom = GanttChartUtils.getZoom(chart);
        // Zooming from 1 to 2 doubles the row height of both the table and the gantt chart, so
        // their rows stay aligned.
        onEdt(() -> zoom.zoomFromTo(1f, 2f, null));
        assertEquals(2 * height, table().getRowHeight());
        assertEquals(2 * height, chart.getGanttChartPane().getGanttChart().getRowHeight());
        // Fit to window brings the table's row height back to its unzoomed value.
        onEdt(() -> zoom.fitToWindow(false));
        assertEquals(height, table().getRowHeight());
    }

    /**
     * Renders the gantt chart on the EDT and tests the pixel at x, two rows above the bottom edge,
     * for pure red.
     */
    private boolean isRed(int x) {
        BufferedImage[] image = new BufferedImage[1];
        onEdt(() -> image[0] = ChartUtils.createImage(chart.getGanttChartPane().getGanttChart()));
        return new Color(image[0].getRGB(x, image[0].getHeight() - 2)).equals(Color.RED);
    }

    /**
     * The panel and chart fields are replaced so later assertions read the reopened chart.
     */
    private void reopen() {
        onEdt(() -> {
            panel.dispose();
            panel = (GanttChartDiagramPanel) diagram.open();
            chart = panel.getGanttChart();
        });
    }

    /**
     * Searches the open components for a check box menu item with exactly that text and fails with
     * its name when none exists.
     */
    private JCheckBoxMenuItem menuItem(String text) {
        return find(JCheckBoxMenuItem.class, item -> item.getText().equals(text))
                .orElseThrow(() -> new AssertionError("no menu item " + text));
    }
}
