/*
 * Renders a Gantt chart pane into a diagram graphics context as a picture: the tree table header
 * and body on the left, the chart with its scale area on the right, and the chart view header
 * printed last. The bounds are the chart and table widths added together and the chart and scale
 * area heights added together, and computing them also resizes the pane. Painting moves the chart
 * and scale area into a scratch panel built by buildChartPanel and combinePanels, then adds them
 * back to their earlier parents, so these steps must stay paired. A missing pane or a zero-height
 * header draws a localized message instead.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.chart.util.ChartUtils;
import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.scale.ScaleArea;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.uml.symbols.DiagramPaintContext;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.DiagramSurface;
import com.quadalin.magicdraw.uml.symbols.PaintableComponentConfiguration;
import com.quadalin.magicdraw.uml.symbols.PaintableComponentWithConfiguration;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

/**
 * GanttChart Diagram paintable, draws the Gantt chart component as a picture:
 * the tree table with its header and the chart with its scale area.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartPaintable
    implements PaintableComponentWithConfiguration
{
    /**
     * Taken from the context panel once, in the constructor; when it is null, painting and bounds
     * use their fallbacks.
     */
    private GanttChartPane pane;
    private GanttChartDiagramPanel context;

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartPaintable(GanttChartDiagramPanel contextPanel)
    {
        this.context = contextPanel;
        this.pane = context.getGanttChart().getGanttChartPane();

        // Requests a repaint of the diagram's surface, but only when the surface already exists.
        DiagramSurface surface = contextPanel.getGanttChart().getDiagramPresentationElement().getDiagramSurface();
        if (surface != null)
            surface.repaint();
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public Rectangle getPaintableBounds()
    {
        Rectangle rect = new Rectangle();
        // Fixed fallback size for the unavailable message when there is no pane.
        if (pane == null)
            return new Rectangle(0, 0, 400, 50);

        Rectangle chartRect = pane.getGanttChart().getBounds();
        Rectangle tableRect = pane.getTreeTable().getBounds();
        Rectangle headerRect = pane.getGanttChart().getScaleArea().getBounds();
        // Chart and table sit side by side and the scale area sits above the chart: a chart of
        // 600x300, a table 200 wide and a scale area 40 high give 800x340.
        int width = chartRect.width + tableRect.width;
        int height = chartRect.height + headerRect.height;
        pane.setBounds(0, 0, width, height);   // forces to set right boundaries for pane
        rect.setRect(0, 0, width, height);
        return rect;
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public DiagramPresentationElement getDiagramPresentationElement()
    {
        if (context != null)
        {
            return context.getGanttChart().getDiagramPresentationElement();
        }
        else
        {
            return null;
        }
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public Rectangle getPrintableBounds()
    {
        // Printing reuses the paint bounds, including the side effect of resizing the pane.
        return getPaintableBounds();
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void paintPaintable(DiagramPaintContext diagramPaintContext)
    {
        Graphics2D g = diagramPaintContext.getGraphics();

        if (pane == null)
        {
            drawUnavailableMessage(g);
            return;
        }

        TreeTable treeTable = pane.getTreeTable();
        JTableHeader tableHeader = treeTable.getTableHeader();
        ScaleArea headerPanel = pane.getGanttChart().getScaleArea();

        // The table header is placed using the scale area's height, so neither header may have a
        // zero or negative height.
        if (tableHeader.getSize().height <= 0 || headerPanel.getSize().height <= 0)
        {
            drawUnavailableMessage(g);
            return;
        }

        BufferedImage treeTableBodyImage = null;
        // The body image is made only when the table has rows; otherwise only the table header is
        // drawn.
        if (treeTable.getRowCount() > 0)
        {
            treeTableBodyImage = ChartUtils.createImage(treeTable);
        }
        // draw table header
        BufferedImage tableHeaderImage = ChartUtils.createImage(tableHeader);
        // draw chart with chart header
        Container chartParent = pane.getGanttChart().getParent();
        // The parents are captured first, because adding a Swing component to a new container
        // removes it from its old one.
        Container headerParent = headerPanel.getParent();
        BufferedImage ganttChartImage = ChartUtils.createImage(buildChartPanel());
        // buildChartPanel takes the chart and its header out of the pane: put them back
        chartParent.add(pane.getGanttChart());
        // Re-adding the chart and scale area returns them to their earlier containers after the
        // image has been taken.
        headerParent.add(headerPanel);

        // Bottom-aligns the table header with the scale area: with a scale area 40 high and a
        // header 25 high, the header is drawn at y=15 and the body at y=40, so the table rows line
        // up with the chart rows.
        g.drawImage(tableHeaderImage, 0, headerPanel.getHeight() - tableHeaderImage.getHeight(), null);
        if (treeTableBodyImage != null)
        {
            g.drawImage(treeTableBodyImage, 0, headerPanel.getHeight(), null);
        }
        // The chart image starts at the table header's width, level with the top of the picture.
        g.drawImage(ganttChartImage, tableHeaderImage.getWidth(), 0, null);

        
        JComponent header = context.getGanttChart().getChartView().getHeaderComponent();
        if (header != null)
        {
            Dimension size = header.getSize();
            // temporarily give the header its container's size while printing
            header.setSize(context.getGanttChart().getChartView().getHeaderContainer().getSize());
            // Prints the header at its container's size; the original size is restored on the next
            // line.
            header.print(g);
            header.setSize(size);
        }
    }

    /**
     * Draws in black, using a bold version of the current font, at the left edge with a baseline
     * at y=20.
     */
    private static void drawUnavailableMessage(Graphics2D g)
    {
        g.setColor(Color.black);
        g.setFont(g.getFont().deriveFont(Font.BOLD));
        g.drawString(GanttChartResources.getString("GANTTCHART_CANNOT_BE_DISPLAYED"), 0, 20);
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public JPanel buildChartPanel()
    {
        JPanel chartPanel = GanttChartPaintable.combinePanels(pane.getGanttChart(), pane.getGanttChart().getScaleArea());
        JPanel mainPanel = new JPanel();

        // A null layout keeps the combined panel at its own bounds, and the preferred size is set
        // to match the actual size.
        mainPanel.setLayout(null);
        mainPanel.setSize(chartPanel.getWidth(), chartPanel.getHeight());
        mainPanel.setPreferredSize(new Dimension(mainPanel.getWidth(), mainPanel.getHeight()));
        mainPanel.add(chartPanel);
        return mainPanel;
    }

    /**
     * Stacks the scale area above the chart in a null-layout panel, with double buffering turned
     * off on every wrapper. The scale wrapper sits at y=0, stretched to the chart's width, and the
     * chart wrapper sits at y equal to the scale height. For example, a 600x300 chart with a
     * 40-high scale area gives a 600x340 panel. Adding both components moves them out of their
     * current parents.
     */
    private static JPanel combinePanels(JComponent gantt, JComponent scale)
    {
        JPanel panel = new JPanel();
        panel.setDoubleBuffered(false);
        JPanel ganttPanel = new JPanel();
        ganttPanel.setDoubleBuffered(false);
        JPanel scalePanel = new JPanel();
        scalePanel.setDoubleBuffered(false);
        scalePanel.setLayout(new BorderLayout());
        scalePanel.setSize(scale.getWidth(), scale.getHeight());
        scalePanel.add(scale, BorderLayout.CENTER);
        scalePanel.setBounds(0, 0, gantt.getWidth(), scale.getHeight());
        ganttPanel.setLayout(new BorderLayout());
        ganttPanel.setSize(gantt.getWidth(), gantt.getHeight());
        ganttPanel.add(gantt, BorderLayout.CENTER);
        ganttPanel.setBounds(0, scalePanel.getHeight(), gantt.getWidth(), gantt.getHeight());
        panel.setLayout(null);
        int x = 0;
        int y = 0;
        int width = ganttPanel.getWidth();
        int height = ganttPanel.getHeight() + scalePanel.getHeight();
        panel.setBounds(x, y, width, height);
        panel.add(scalePanel);
        panel.add(ganttPanel);
        return panel;
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void paintPaintable(List<PresentationElement> list, DiagramPaintContext diagramPaintContext)
    {
        // The element list is ignored; the whole chart is always painted.
        paintPaintable(diagramPaintContext);
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public PaintableComponentConfiguration getPaintableConfiguration()
    {
        return PaintableComponentConfiguration.ComponentPaintable;
    }

    @Override
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public void disposePaintable()
    {
        // Disposes the context panel, so the paintable should not be painted after this call.
        context.dispose();
    }
}
