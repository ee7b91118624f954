package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.grid.QuickTableFilterField;
import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * This interface represents the gantt chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChart
{

    /**
     * Returns diagram element for Gantt chart.
     *
     * @return diagram element.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Diagram getDiagramElement();

    /**
     * Returns diagram presentation element.
     *
     * @return diagram presentation element.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    DiagramPresentationElement getDiagramPresentationElement();

    /**
     * Returns settings for chart.
     *
     * @return gantt chart settings.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartSettings getSettings();

    /**
     * Builds the gantt chart pane with configured {@link com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void build();

    /**
     * Disposes GanttChart and all components attached to it. See {@link #isDisposed()}
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void dispose();

    /**
     * Adds property change listener to this object.
     *
     * @param listener property change listener which will be placed.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * Removes property change listener added by {@link #addPropertyChangeListener(PropertyChangeListener)} method.
     *
     * @param listener property change listener which will be removed.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * Returns pane which is displayed as ganttchart.
     *
     * @return pane which is displayed as ganttchart.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartPane getGanttChartPane();

    /**
     * Returns filter field {@link QuickTableFilterField}
     *
     * @return filter field.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    QuickTableFilterField getFilterField();

    /**
     * Returns drag and drop handler {@link GanttChartDragHandler}
     *
     * @return handler for a drag and drop actions.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartDragHandler getDragHandler();

    /**
     * Returns settings and properties manager {@link GanttChartOptionsAndPropertiesManager}
     *
     * @return settings and properties manager.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    GanttChartOptionsAndPropertiesManager getOptionsAndPropertiesManager();

    /**
     * Returns list of gantt chart entries.
     *
     * @return list of gantt chart entries.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    List<AbstractModelGanttEntry> getEntries();

    /**
     * Method returns information that ganttEntries are changed.
     *
     * @return updating situation.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean isUpdatingByModel();

    /**
     * Checks state of chart disposal state. Once {@link GanttChart} was disposed is not valid.
     *
     * @return true if object was disposed, otherwise false.
     * @deprecated No Magic internal API. This code can change without any notification.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean isDisposed();
}
