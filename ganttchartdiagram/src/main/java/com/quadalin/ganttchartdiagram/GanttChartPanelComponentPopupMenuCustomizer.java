package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * <b>INTERNAL</b>
 * parties that wish to register custom items to popup menu of Gantt chart Table and Diagram side,
 * must implement this interface, and register it to
 * {@link GanttChartPanelComponentsPopupMenuInstaller}, which decides when to show popup.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartPanelComponentPopupMenuCustomizer
{
    /**
     * <b>INTERNAL</b>
     * populate popup menu with desired elements. Empty popup menu will be not shown.
     *
     * @param component for which popup is shown.
     * @param menu popup.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void customizePopupMenu(JComponent component, JPopupMenu menu);
}
