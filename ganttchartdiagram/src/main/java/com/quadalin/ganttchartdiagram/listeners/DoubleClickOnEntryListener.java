package com.quadalin.ganttchartdiagram.listeners;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.DefaultGanttChartDoubleClickOnEntryHandler;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartDoubleClickOnEntryHandler;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This is a listener for Double Click in {@link GanttChart}.
 * It passes the click to the configured double click handler and falls back to the default handler
 * when none is configured or the configured one does not handle it.
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class DoubleClickOnEntryListener extends MouseAdapter
{
    private GanttChart ganttChart;
    private DefaultGanttChartDoubleClickOnEntryHandler defaultHandler;

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public DoubleClickOnEntryListener(GanttChart ganttChart)
    {
        this.ganttChart = ganttChart;
        defaultHandler = new DefaultGanttChartDoubleClickOnEntryHandler();
    }

    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void install()
    {
        // Attached to the inner chart component of the pane, not the GanttChart wrapper, so only
        // clicks on that component arrive here.
        ganttChart.getGanttChartPane().getGanttChart().addMouseListener(this);
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public void mouseReleased(MouseEvent e)
    {
        // Reacts only when the left button is released on the second click; single clicks, triple
        // clicks (count 3) and other buttons are ignored.
        if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1)
        {
            final Point point = e.getPoint();
            GanttChartDoubleClickOnEntryHandler ganttChartDoubleClickOnEntryHandler = ganttChart.getSettings()
                    .getComponentSettings().getGanttChartDoubleClickOnEntryHandler();
            // A configured handler returning false falls through to the default handler, so
            // returning true is the only way for a custom handler to suppress the default
            // behaviour.
            if (ganttChartDoubleClickOnEntryHandler == null || !ganttChartDoubleClickOnEntryHandler.handle(ganttChart, point))
            {
                defaultHandler.handle(ganttChart, point);
            }
        }
    }
}
