/*
 * Shows one boolean property of a Gantt chart as a check box and keeps the two in step both ways.
 * Toggling the box writes the property value through its item listener. A property change
 * listener, registered with the chart's options and properties manager, sends real changes through
 * GanttChartUtils.updateProperty and then re-selects the box. reInit can swap in the property
 * currently found on the diagram presentation element, and update calls reInit before reading the
 * value, so the box shows that current property.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.utils.Utilities;

import java.awt.BorderLayout;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

/**
 * This class is an options panel, which consist of one JCheckBox component.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class BooleanOptionsPanel extends OptionsPanel
{
    private GanttChart mGanttChart;
    private JCheckBox mCheckBox;
    /**
     * The current property and its listener; reInit replaces the two together, so the listener
     * stays paired with the property the check box writes to.
     */
    private BooleanProperty mProperty;
    private PropertyChangeListener mPropertyChangeListener;

    /**
     * Creates a new BooleanOptionsPanel with assigned Gantt chart, boolean property and label of JCheckBox component.
     * <p>
     * The boolean property should be added to OptionsAndPropertiesManager.
     *
     * @param ganttChart gantt chart.
     * @param property   boolean property.
     * @param text       title for JCheckBox.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public BooleanOptionsPanel( GanttChart ganttChart, BooleanProperty property, String text )
    {
        super( new BorderLayout() );
        mGanttChart = ganttChart;
        mProperty = property;
        create( text );

        // The listener is registered through the chart's options and properties manager, not
        // directly on the property.
        mPropertyChangeListener = createPropertyChangeListener( mProperty );
        mGanttChart.getOptionsAndPropertiesManager().addPropertyChangeListener( mProperty, mPropertyChangeListener );
    }

    /**
     * This method is used to reInit all data, which were taken from the Gantt chart.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void reInit()
    {
        String propertyID = mProperty.getID();
        BooleanProperty newProperty = (BooleanProperty)mGanttChart.getDiagramPresentationElement().getProperty( propertyID );
        // If the diagram presentation element has no property with this ID, the old property and
        // its listener stay in place.
        if( newProperty != null )
        {
            // The listener is detached from the old property before the field moves to the new one
            // and a fresh listener is registered for it.
            mProperty.removePropertyChangeListener( mPropertyChangeListener );
            mProperty = newProperty;
            mPropertyChangeListener = createPropertyChangeListener( newProperty );
            mGanttChart.getOptionsAndPropertiesManager().addPropertyChangeListener( mProperty, mPropertyChangeListener );
        }
    }

    private PropertyChangeListener createPropertyChangeListener( final BooleanProperty property )
    {
        return evt -> {
            boolean newValue = (Boolean)evt.getNewValue();
            boolean oldValue = (Boolean)evt.getOldValue();
            // Events whose old and new values are equal are ignored, so only a real change reaches
            // updateProperty.
            if( !Utilities.isEqual( newValue, oldValue ) )
            {
                GanttChartUtils.updateProperty(
                        Project.getProject( mGanttChart.getDiagramElement() ),
                        mGanttChart.getDiagramElement(), oldValue, newValue, property, ganttChart -> {
                            // The callback ignores its chart argument and only moves the check box
                            // to the new value.
                            getCheckBox().setSelected( newValue );
                        } );
            }
        };
    }

    private void create( String text )
    {
        // Leaves five pixels of empty space on the left and right, none on top and bottom.
        this.setBorder( BorderFactory.createEmptyBorder( 0, 5, 0, 5 ) );
        mCheckBox = new JCheckBox();
        mCheckBox.setText( text );
        mCheckBox.addItemListener( evt -> {
            try
            {
                // The listener is taken off the property while the check box writes its value and
                // is added back through the manager in the finally block, so it is re-registered
                // even if setValue throws.
                mProperty.removePropertyChangeListener( mPropertyChangeListener );
                mProperty.setValue( mCheckBox.isSelected() );
            }
            finally
            {
                mGanttChart.getOptionsAndPropertiesManager().addPropertyChangeListener( mProperty, mPropertyChangeListener );
            }
        } );
        mCheckBox.setSelected( mProperty.getBoolean() );
        this.add( mCheckBox, BorderLayout.CENTER );
    }


    @Override
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void update()
    {
        reInit();
        // The box can be edited only while the diagram element is editable, and its selection is
        // read from the property that reInit just chose.
        mCheckBox.setEnabled( mGanttChart.getDiagramElement().isEditable() );
        mCheckBox.setSelected( mProperty.getBoolean() );
    }


    /**
     * Sets the tooltip message for JCheckBox.
     *
     * @param tooltip tooltip message.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public void setCheckBoxTooltip( String tooltip )
    {
        mCheckBox.setToolTipText( tooltip );
    }


    /**
     * Returns associated JCheckBox of this options panel.
     *
     * @return associated JCheckBox of this options panel.
     */
    @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    public JCheckBox getCheckBox()
    {
        return mCheckBox;
    }
}
