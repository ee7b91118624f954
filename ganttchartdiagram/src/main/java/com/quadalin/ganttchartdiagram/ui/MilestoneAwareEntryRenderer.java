/*
 * Chooses a renderer for each gantt entry. Entries the configured milestone renderer recognises go
 * to it, others go to the configured entry renderer, and if neither is set the default gantt
 * renderer draws the entry. Both renderers are fetched from the chart's component settings once,
 * at construction. Whatever component is produced gets the entry's name as its tooltip if it has
 * none.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.DefaultGanttEntryRenderer;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRenderer;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.entries.MilestoneGanttEntryRenderer;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComponent;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class MilestoneAwareEntryRenderer extends DefaultGanttEntryRenderer {

    private final GanttEntryRenderer entryRenderer;
    private final MilestoneGanttEntryRenderer milestoneRenderer;

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public MilestoneAwareEntryRenderer(GanttChart chart) {
        this.entryRenderer = chart.getSettings().getComponentSettings().getGanttEntryRenderer(chart);
        this.milestoneRenderer = chart.getSettings().getComponentSettings().getMilestoneGanttEntryRenderer(chart);
    }
    
    @Override
    public Component getGanttEntryRendererComponent(com.jidesoft.gantt.GanttChart<?, ?> ganttChart, GanttEntry<?> ganttEntry, boolean isSelected, boolean hasFocus, int row, int column,
            Insets dateScaleInsets) {
        Component c;
        // When a milestone renderer is set, the entry is cast to AbstractModelGanttEntry for the
        // milestone test, so entries reaching this point must be of that type.
        if (milestoneRenderer != null && milestoneRenderer.isMilestone((AbstractModelGanttEntry) ganttEntry)) {
            c = milestoneRenderer.getGanttEntryRendererComponent(ganttChart, ganttEntry, isSelected, hasFocus, row, column, dateScaleInsets);
        } else if (entryRenderer != null) {
            c = entryRenderer.getGanttEntryRendererComponent(ganttChart, ganttEntry, isSelected, hasFocus, row, column, dateScaleInsets);
        } else {
            // do default
            c = super.getGanttEntryRendererComponent(ganttChart, ganttEntry, isSelected, hasFocus, row, column, dateScaleInsets);
        }
        // Applied after every branch, so custom and default renderers share the same tooltip
        // fallback.
        applyTooltip(c, ganttEntry);
        return c;
    }

    /**
     * Provides initial tooltip semantics when renderer did not set its own
     * value.
     */
    private static void applyTooltip(Component renderer, GanttEntry<?> entry) {
        if (renderer instanceof JComponent) {
            JComponent jc = (JComponent) renderer;
            String toolTip = jc.getToolTipText();
            // Only a null tooltip is replaced, so an empty string counts as already set. An entry
            // with a null name leaves the tooltip null.
            if (toolTip == null) {
                String name = entry.getName();
                if (name != null) {
                    jc.setToolTipText(name);
                }
            }
        }
    }
}
