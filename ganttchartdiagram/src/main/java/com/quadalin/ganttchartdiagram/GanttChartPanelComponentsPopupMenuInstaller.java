package com.quadalin.ganttchartdiagram;

import com.jidesoft.swing.JidePopupMenu;
import com.quadalin.annotation.InternalApi;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.CheckForNull;
import javax.swing.JComponent;

/**
 * <b>INTERNAL</b>
 * Manages and shows popup for Gantt chart panel components based on mouse events.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartPanelComponentsPopupMenuInstaller extends MouseAdapter
{
    // Customizers run in the order they were added, which sets the order of their items in the
    // popup.
    private Collection<GanttChartPanelComponentPopupMenuCustomizer> mCustomizers = new ArrayList<>();


    /**
     * <b>INTERNAL</b>
     * installer listens to mouse events on the component, for decision when to show popup menu.
     *
     * @param component for which popup menu is installed.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public GanttChartPanelComponentsPopupMenuInstaller(@CheckForNull JComponent component)
    {
        // With a null component no listener is registered and this installer never shows a popup.
        if(component != null)
        {
            component.addMouseListener(this);
        }
    }


    /**
     * <b>INTERNAL</b>
     * adds a new customizer to the popup menu for Gantt chart panel components.
     *
     * @param customizer popup menu customizer.
     */
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void addTablePopupMenuCustomizer(GanttChartPanelComponentPopupMenuCustomizer customizer)
    {
        mCustomizers.add(customizer);
    }


    @Override
    public void mousePressed(MouseEvent e)
    {
        // Swing platforms differ on whether press or release is the popup trigger, so both
        // handlers check it.
        if (e.isPopupTrigger())
        {
            constructAndShowPopup(e);
        }
    }


    @Override
    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            constructAndShowPopup(e);
        }
    }


    private void constructAndShowPopup(MouseEvent event)
    {
        // A fresh menu on every trigger keeps items from earlier popups from piling up.
        JidePopupMenu popup = new JidePopupMenu();
        for(GanttChartPanelComponentPopupMenuCustomizer customizer : mCustomizers)
        {
            // The event source is cast to JComponent, so events must come from a JComponent.
            customizer.customizePopupMenu((JComponent)event.getSource(), popup);
        }
        // If no customizer added an item, the popup is not shown.
        if(popup.getSubElements().length> 0)
        {
            popup.show((Component)event.getSource(), event.getX(), event.getY());
        }
    }
}
