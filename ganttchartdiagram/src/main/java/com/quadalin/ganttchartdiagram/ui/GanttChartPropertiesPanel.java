package com.quadalin.ganttchartdiagram.ui;

import com.quadalin.annotation.InternalApi;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.properties.ui.jideui.JIDEPropertyPanel;

/**
 * This panels provides properties, which were defined by diagram.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartPropertiesPanel extends JIDEPropertyPanel
{

    /**
     * Creates a GanttChartPropertiesPanel
     *
     * @param manager that manages property changes.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartPropertiesPanel( PropertyManager manager )
    {
        // Adds nothing of its own: which properties are shown and how changes are applied is left
        // entirely to the given manager.
        super( manager );
    }
}
