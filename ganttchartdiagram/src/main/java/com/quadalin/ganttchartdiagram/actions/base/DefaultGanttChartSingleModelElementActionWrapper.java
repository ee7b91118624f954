package com.quadalin.ganttchartdiagram.actions.base;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.magicdraw.uml.ModelElementProvider;
import com.quadalin.magicdraw.uml.actions.SingleModelElementAction;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.KeyStroke;

/**
 * Gantt chart action performing a host action on one model element, which its provider gives.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class DefaultGanttChartSingleModelElementActionWrapper extends DefaultGanttChartAction {

    /**
     * The host action that this wrapper performs. The gantt chart argument plays no part in it.
     */
    private SingleModelElementAction mAction;

    /**
     * @param action           the wrapped host action
     * @param registerShortcut take the wrapped action's shortcut
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartSingleModelElementActionWrapper(SingleModelElementAction action, boolean registerShortcut) {
        // When registerShortcut is true, only the first of the host action's shortcuts is taken. A
        // null or empty list gives no keystroke.
        super(action.getID(), action.getName(), registerShortcut ? firstShortcut(action.getShortcuts()) : null);
        mAction = action;
        // The wrapper stays enabled on a chart that is not editable, since editing rights are left
        // to the host action.
        setCheckEditState(false);
        setProvider(action.getProvider());
    }

    private static KeyStroke firstShortcut(List<KeyStroke> shortcuts) {
        return shortcuts == null || shortcuts.isEmpty() ? null : shortcuts.get(0);
    }

    /**
     * Sets the provider of the element the wrapped action performs on.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setProvider(ModelElementProvider provider) {
        mAction.setProvider(provider);
    }

    /**
     * A copy wraps its own copy of the host action, with the provider set again.
     */
    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public DefaultGanttChartSingleModelElementActionWrapper copy() {
        // The copy gets its own copy of the host action, and that action is given this action's
        // provider. This keeps the copy from performing through this instance's host action.
        DefaultGanttChartSingleModelElementActionWrapper copy = (DefaultGanttChartSingleModelElementActionWrapper) super.copy();
        copy.mAction = (SingleModelElementAction) mAction.copy();
        copy.setProvider(mAction.getProvider());
        return copy;
    }

    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void actionPerformed(ActionEvent e, GanttChart ganttChart) {
        // Forwards the event to the host action only.
        mAction.actionPerformed(e);
    }
}
