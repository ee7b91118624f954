package com.jidesoft.gantt;

import java.awt.Graphics2D;

/**
 * Stand-in for JIDE PeriodBackgroundPainter: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Paints on a chart's background, over the row backgrounds and under the bars (see
 * {@link GanttChart#addPeriodBackgroundPainter}).
 */
public interface PeriodBackgroundPainter
{
	void paintBackground(Graphics2D g, GanttChart<?, ?> chart);
}
