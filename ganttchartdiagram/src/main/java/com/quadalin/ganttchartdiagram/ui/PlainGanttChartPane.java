/*
 * Builds the gantt component for the plain, non-date pane. createGanttChart returns a
 * PlainGanttChart whose scale area resolves label keys through the settings' resource provider
 * first. Unlike the date pane, it installs no period converters and no wheel zoom. Entry
 * rectangles, tooltips and the editable flag are handled as in the date pane: model entries may
 * reshape their bounds, tooltips come from the enclosing pane, and editing requires the diagram to
 * allow it.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttModel;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.utils.ResourceProvider;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.annotation.CheckForNull;

/**
 * This class is designed for plain gantt chart pane view.
 * 
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class PlainGanttChartPane extends BaseGanttChartPane {

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public PlainGanttChartPane(GanttModel model, GanttChart chart) {
        super(model, chart);
    }

    protected com.jidesoft.gantt.GanttChart createGanttChart(GanttModel model) {
        ResourceProvider resourceProvider = getChart().getSettings().getComponentSettings().getPeriodsResourceProvider();
        // The provider may be null; the anonymous ScaleArea in PlainGanttChart checks for that
        // before using it.
        return new PlainGanttChart(model, resourceProvider);
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    private class PlainGanttChart extends com.jidesoft.gantt.GanttChart {

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public PlainGanttChart(GanttModel ganttModel, @CheckForNull final ResourceProvider resourceProvider) {
            super(ganttModel, new ScaleArea() {
                @Override
                public String getResourceString(String key) {
                    // A provider that is missing, or that returns null for a key, falls back to
                    // the base ScaleArea lookup, so unknown keys still get the default labels.
                    if (resourceProvider != null) {
                        String result = resourceProvider.getResourceString(key);
                        if (result != null) {
                            return result;
                        }
                    }
                    return super.getResourceString(key);
                }
            });
        }

        @Override
        @CheckForNull
        public Rectangle getEntryRect(GanttEntry entry, int horizontalLevel) {
            Rectangle r = super.getEntryRect(entry, horizontalLevel);
            Rectangle result = null;
            if (r != null && entry instanceof AbstractModelGanttEntry) {
                // configureEntryBounds receives the base rectangle, and a null return means the
                // base rectangle is kept. Entries of other types always use the base rectangle.
                result = ((AbstractModelGanttEntry) entry).configureEntryBounds(r);
            }
            return result != null ? result : r;
        }

        @Override
        @CheckForNull
        public String getToolTipText(MouseEvent event) {
            // Tooltip text comes from the enclosing pane for the given mouse event.
            return PlainGanttChartPane.this.getToolTipText(event);
        }

        @Override
        public boolean isEditable() {
            // The diagram check runs first; the component's own editable flag is consulted only
            // when the diagram allows editing.
            return GanttChartUtils.isGanttChartEditable(PlainGanttChartPane.this.getChart()) && super.isEditable();
        }

    }

}
