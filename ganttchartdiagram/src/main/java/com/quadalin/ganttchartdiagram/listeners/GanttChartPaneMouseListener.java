package com.quadalin.ganttchartdiagram.listeners;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.swing.JideScrollPane;
import com.quadalin.annotation.NotApi;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Mouse listener that stops tree table editing and keeps the row selection in line with mouse presses and releases.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartPaneMouseListener extends MouseAdapter
{
    private GanttChartPane pane;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartPaneMouseListener(GanttChartPane pane)
    {
        this.pane = pane;
    }

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void install()
    {

        // Listening on the scroll panes catches clicks on empty viewport space below the last row.
        for (Component component : pane.getComponents())
        {
            if (component instanceof JideScrollPane)
            {
                component.addMouseListener(this);
            }
        }
        pane.getTreeTable().addMouseListener(this);
        pane.getGanttChart().addMouseListener(this);
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Selection is updated on both press and release because the popup trigger fires on press
        // on some platforms and on release on others.
        selectRowAt(e);
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public void mouseReleased(MouseEvent e)
    {
        selectRowAt(e);
    }

    private void selectRowAt(MouseEvent e)
    {
        GanttChart ganttChart = pane.getGanttChart();
        int rowAt = ganttChart.rowAtPoint(e.getPoint());

        // Editing is stopped before the selection changes, so the edited value is committed on its
        // own row.
        stopEditingIfNeeded(e, rowAt);

        // rowAtPoint returns -1 for a point outside any row, so clicking empty space clears both
        // views.
        if (rowAt < 0)
        {
            pane.getTreeTable().clearSelection();
            ganttChart.clearSelection();
        }

        if (e.isPopupTrigger() && rowAt > -1)
        {
            int[] selectedRows = ganttChart.getSelectedRows();

            // Arrays.binarySearch needs a sorted array, which relies on getSelectedRows returning
            // indices in ascending order.
            if (Arrays.binarySearch(selectedRows, rowAt) < 0)
            {
                // A right click on an unselected row selects only that row. A click on a row
                // already selected keeps the multi-selection for the popup.
                ganttChart.setSelectionInterval(rowAt, rowAt);
            }
        }
    }

    private void stopEditingIfNeeded(MouseEvent e, int rowAt)
    {
        JTable treeTable = pane.getTreeTable();
        // Editing continues only for a click inside the tree table on the row being edited.
        if (treeTable.isEditing() && (rowAt < 0 || treeTable.getEditingRow() != rowAt || !(e.getComponent() instanceof JTable)))
        {
            TableCellEditor cellEditor = treeTable.getCellEditor();
            if (cellEditor != null)
            {
                cellEditor.stopCellEditing();
            }
        }
    }
}
