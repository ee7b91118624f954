package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import javax.swing.AbstractAction;

/**
 * ActionCreator creates actions for the used gantt chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 * @param <T> element type for which actions are created.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface ActionCreator<T extends Element> {

    /**
     * Creates action for given element.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aElement element.
     * @return action for given element.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    AbstractAction createAction(T aElement);

    /**
     * Checks if model element is appropriate for action creator.
     *
     * @deprecated No Magic internal API. This code can change without any notification.
     * @param aElement model element
     * @return true if model element is acceptable for action creator.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean accept(Element aElement);
}
