package com.quadalin.ganttchartdiagram;

import com.jidesoft.scale.Period;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.scale.ScaleAreaPopupMenuCustomizer;
import com.quadalin.annotation.NotApi;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

/**
 * This customizer is used to enable/disable specific items in the scale area popup menu opened on mouse right
 * click event.
 * <p>
 * Enabled menu items depend on the editable state of this diagram. If diagram is not editable then menu is disabled.
 * 
 *
 * @deprecated This class is meant to be used internally. It can not be found in the API packages and this usage is wrong.
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartScaleAreaPopupMenuCustomizer implements ScaleAreaPopupMenuCustomizer {
    private GanttChart chart;

    /**
    *
    * @param ganttChart chart that will use the customizer
    */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartScaleAreaPopupMenuCustomizer(GanttChart ganttChart) {
        chart = ganttChart;
    }

    @Override
    public void customizePopup(JPopupMenu popup, ScaleArea area, Period period, Object dateOrIndex) {
        // An editable chart keeps the popup unchanged; only read-only charts are restricted.
        if (!GanttChartUtils.isGanttChartEditable(chart)) {
            disableMenuItems(popup); // diagram is read only
        }
    }

    private void disableMenuItems(MenuElement menu) {
        // Every item except those named zoomIn or zoomOut is disabled, because zooming does not
        // change the diagram. Nested popups are walked recursively, and other element types are
        // left alone.
        for (MenuElement element : menu.getSubElements()) {
            String name = element.getComponent().getName();
            if (!"zoomIn".equals(name) && !"zoomOut".equals(name)) {
                // pop-up menu should not be disabled now but if it would be handle it with rest of items
                if (element instanceof JPopupMenu) {
                    disableMenuItems(element);
                } else if (element instanceof JMenuItem) {
                    ((JMenuItem) element).setEnabled(false);
                }
            }
        }
    }
}
