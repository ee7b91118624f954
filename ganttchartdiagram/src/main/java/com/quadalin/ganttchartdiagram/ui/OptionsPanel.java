package com.quadalin.ganttchartdiagram.ui;

import com.quadalin.annotation.InternalApi;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * This class provides a generic view for options.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public abstract class OptionsPanel extends JPanel
{

    /**
     * Creates a new OptionsPanel with a double buffer and the given layout manager.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public OptionsPanel( LayoutManager manager )
    {
        // The second argument turns on double buffering, which limits flicker on repaint.
        super( manager, true );
    }

    /**
     * Creates a new OptionsPanel with a double buffer and default layout manager.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public OptionsPanel()
    {
        // Double-buffered, with the default FlowLayout that JPanel applies when no layout is
        // given.
        super( true );
    }

    /**
     * This method is used to update all data in options panel.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public abstract void update();
}
