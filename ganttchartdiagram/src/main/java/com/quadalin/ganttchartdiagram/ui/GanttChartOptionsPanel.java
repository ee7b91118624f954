/*
 * Builds the options panel of a Gantt chart diagram and binds its controls to the chart's options
 * manager. The constructor lays out a custom-period section, a column with today marking,
 * horizontal gridlines and a tier spinner, and then any extra panels the manager supplies. Those
 * extra panels wrap into a new column whenever one column grows taller than the fixed sections.
 * Each control writes its value to a named property as soon as the user changes it. refresh()
 * reads the manager back into the controls and re-hooks the spinner to the chart's scale area, and
 * setControlsEnabled() greys the controls out for a diagram element that is not editable.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.combobox.DateComboBox;
import com.jidesoft.gantt.GanttChart;
import com.jidesoft.scale.ScaleArea;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChartDiagram;
import com.quadalin.ganttchartdiagram.GanttChartOptionsAndPropertiesManager;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;
import com.quadalin.magicdraw.properties.BooleanProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartOptionsPanel extends JPanel
{
	/**
	 * Gives access to the Gantt chart component, the options manager and the diagram element;
	 * every listener reads through it when the event fires rather than caching the manager.
	 */
	private GanttChartDiagram chart;
	private JSpinner tierSpinner;
	private JLabel tierLabel;
	/**
	 * Set to true while code, not the user, changes the spinner value, so the spinner's change
	 * listener skips applyVisiblePeriods and does not feed the value back into the scale area.
	 */
	private boolean updatingSpinner = false;
	private JCheckBox markTodayCheckBox;
	private JCheckBox customPeriodCheckBox;
	private DateComboBox startDateBox;
	private JLabel startLabel;
	private DateComboBox endDateBox;
	private JLabel endLabel;
	private JCheckBox gridlinesCheckBox;
	/**
	 * Kept as one final instance so setUpTierSpinner can remove and re-add exactly this listener;
	 * it copies the count of visible periods into the spinner whenever the scale area reports a
	 * change.
	 */
	private final PropertyChangeListener visiblePeriodsListener = evt ->
		{
			updatingSpinner = true; // don't take changes as intended to change number of displayed tiers
			tierSpinner.setValue(chart.getChartComponent().getGanttChart().getScaleArea().getVisiblePeriods().size());
			updatingSpinner = false;
		};

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartOptionsPanel(GanttChartDiagram chart)
	{
		this.chart = chart;

		setBorder(BorderFactory.createTitledBorder(GanttChartResources.getString("OPTIONS")));
		setLayout(new GridBagLayout());
		
		// One constraints object is reused for every add call, so each field set below stays in
		// force for later components until it is set again; for example, weighty 1 carries over to
		// every section.
		GridBagConstraints gbcons = new GridBagConstraints();
		gbcons.fill = GridBagConstraints.NONE;
		//-------- grid bag popup panel
		int gridPos = 0;
		
		gbcons.weightx = 0.8;
		gbcons.weighty = 1;
		// --- Start Simple section
		gbcons.gridx = (gridPos);
		gbcons.gridy = 0;
		// The custom period section occupies column 0 across rows 0 to 2, beside the three
		// single-row controls in column 1.
		gbcons.gridheight = 3;
		gbcons.anchor = GridBagConstraints.NORTHWEST;
		add(createCustomPeriodPanel(), gbcons);
		gbcons.gridheight = GridBagConstraints.REMAINDER;
		gbcons.anchor = GridBagConstraints.NORTHWEST;
		gridPos++;
		gbcons.gridx = gridPos;
		gbcons.gridy = 0;
		add(createTodayPanel(), gbcons);
		// Rows in column 1 follow gridy, not call order: today is row 0, gridlines row 1 and tiers
		// row 2, even though the tier panel is added before the gridlines panel.
		gbcons.anchor = GridBagConstraints.SOUTHWEST;
		gbcons.gridx = gridPos;
		gbcons.gridy = 2;
		add(createTierPanel(), gbcons);
		gbcons.anchor = GridBagConstraints.WEST;
		gbcons.gridx = gridPos;
		gbcons.gridy = 1;
		add(createGridlinesPanel(), gbcons);
		//------Dynamically created panels
		List<JPanel> additionalPanels = chart.getOptionsAndPropertiesManager().getOptionsPanels();
		if (!additionalPanels.isEmpty())
		{
			JPanel dynamicOptionsPanel = new JPanel();
			dynamicOptionsPanel.setLayout(new BoxLayout(dynamicOptionsPanel, BoxLayout.Y_AXIS));
			gridPos++;
			gbcons.gridx = (gridPos);
			gbcons.gridy = 0;
			gbcons.gridheight = 3;
			gbcons.anchor = GridBagConstraints.NORTHWEST;
			// Height of the fixed sections, measured after they have been added; it is the limit
			// for each column of extra panels.
			double dialogHeight = getPreferredSize().getHeight();
			for (JPanel additionalPanel : additionalPanels)
			{
				dynamicOptionsPanel.add(additionalPanel);

				// Example: with a limit of 100 and extra panels 40 high, the first two fit (80),
				// the third pushes the column to 120, so it is taken out, the full column is
				// placed, and the third panel starts the next column.
				if (dynamicOptionsPanel.getPreferredSize().getHeight() > dialogHeight)
				{
					//we should create new panel because we are go beyond dialog size
					dynamicOptionsPanel.remove(additionalPanel);
					//add current panel
					add(dynamicOptionsPanel, gbcons);
					++gridPos;
					gbcons.gridx = (gridPos);
					//Create new panel. Add to grid panel. Make this panel new panel
					dynamicOptionsPanel = new JPanel();
					dynamicOptionsPanel.setLayout(new BoxLayout(dynamicOptionsPanel, BoxLayout.Y_AXIS));
					dynamicOptionsPanel.add(additionalPanel);
				}
			}
			// The last column is added after the loop, because the loop only places a column when
			// it overflows.
			add(dynamicOptionsPanel, gbcons);
		}
		//------ this panels to position elements correctly if any of previous blocks are not displayed
		//Need 5 to occupy all possible columns from right positions
		gridPos++;
		gbcons.gridx = gridPos;
		gbcons.gridy = 0;
		add(createLabel(), gbcons);
		gridPos++;
		gbcons.gridx = gridPos;
		add(createLabel(), gbcons);
		gridPos++;
		gbcons.gridx = gridPos;
		add(createLabel(), gbcons);
		gridPos++;
		gbcons.gridx = gridPos;
		add(createLabel(), gbcons);
		gridPos++;
		gbcons.gridx = gridPos;
		add(createLabel(), gbcons);

		// --- End Simple section
		setVisible(false);
	}

	private JLabel createLabel()
	{
		return new JLabel();
	}

	/**
	 * Copies the manager's current option values into the controls. setSelected fires a checkbox's
	 * item listener only when its state changes, and that listener writes the same value back to
	 * its property.
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void refresh()
	{
		setUpTierSpinner();

		GanttChartOptionsAndPropertiesManager optionsManager = chart.getOptionsAndPropertiesManager();
		gridlinesCheckBox.setSelected(optionsManager.showHorizontalGridlines());
		markTodayCheckBox.setSelected(optionsManager.isTodayMarked());
		customPeriodCheckBox.setSelected(optionsManager.isCustomPeriodMarked());
		startDateBox.setDate(optionsManager.getCustomPeriodStartDate());
		endDateBox.setDate(optionsManager.getCustomPeriodEndDate());
	}

	private void setUpTierSpinner()
	{
		GanttChart ganttChart = chart.getChartComponent().getGanttChart();
		List periods = ganttChart.getModel().getScaleModel().getPeriods();

		// Initial value 3, range 1 to the number of periods; SpinnerNumberModel throws
		// IllegalArgumentException when there are fewer than 3 periods, since the initial value
		// must lie in the range. The value is replaced by the visible count right after.
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(3, 1, periods.size(), 1);
		tierSpinner.setModel(spinnerModel);
		updatingSpinner = true; // don't take changes as intended to change number of displayed tiers
		tierSpinner.setValue(ganttChart.getScaleArea().getVisiblePeriods().size());
		updatingSpinner = false;

		// the chart's scale area takes the listener once, also after a rebuild gave it a new one
		ScaleArea scaleArea = ganttChart.getScaleArea();
		scaleArea.removePropertyChangeListener("visiblePeriods", visiblePeriodsListener);
		scaleArea.addPropertyChangeListener("visiblePeriods", visiblePeriodsListener);
	}

	private JPanel createPanel()
	{
		JPanel newPanel = new JPanel(new BorderLayout());
		// Five pixels of empty space on the left and right separate the sections horizontally.
		newPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		return newPanel;
	}

	private JPanel createTierPanel()
	{
		JPanel tierPanel = createPanel();

		tierLabel = new JLabel(GanttChartResources.getString("NUMBER_OF_PERIOD_TIERS") + ' ');
		tierPanel.add(tierLabel, BorderLayout.WEST);
		// Starts with a default model; setUpTierSpinner replaces it with the real range on
		// refresh.
		tierSpinner = new JSpinner(new SpinnerNumberModel());
		tierSpinner.addChangeListener(e ->
			{
				if (!updatingSpinner)
				{
					// The cast to int relies on the model holding Integer values, as the
					// SpinnerNumberModel built in setUpTierSpinner does.
					applyVisiblePeriods((int) tierSpinner.getValue());
				}
			});
		tierPanel.add(tierSpinner, BorderLayout.CENTER);

		return tierPanel;
	}

	private void applyVisiblePeriods(int numberOfPeriods)
	{
		ScaleArea scaleArea = chart.getChartComponent().getGanttChart().getScaleArea();
		List periods = scaleArea.getScaleModel().getPeriods();
		// The window of tiers starts at the current smallest visible period but is moved back so
		// it still fits before the list's end. Example: 5 periods, smallest visible at index 3, 3
		// requested: min(3, 5 - 3) = 2, so periods 2 to 4 become visible; with index 1 and 2
		// requested, min(1, 3) = 1 gives periods 1 and 2.
		int smallestVisiblePeriodIndex = Math.min(periods.indexOf(scaleArea.getSmallestVisiblePeriod()), periods.size() - numberOfPeriods);
		scaleArea.setVisiblePeriods(periods.subList(smallestVisiblePeriodIndex, smallestVisiblePeriodIndex + numberOfPeriods));
	}

	private JPanel createTodayPanel()
	{
		JPanel todayPanel = createPanel();

		markTodayCheckBox = new JCheckBox();
		markTodayCheckBox.setText(GanttChartResources.getString("MARK_TODAY"));
		todayPanel.add(markTodayCheckBox, BorderLayout.CENTER);

		// The cast requires the option property to be a BooleanProperty; otherwise each toggle
		// throws ClassCastException.
		markTodayCheckBox.addItemListener(e -> ((BooleanProperty) chart.getOptionsAndPropertiesManager().getProperty("OPTION_MARK_TODAY")).setValue(markTodayCheckBox.isSelected()));

		return todayPanel;
	}

	private JPanel createCustomPeriodPanel()
	{
		JPanel topPanel = createPanel();

		JPanel customPeriodPanel = new JPanel(new BorderLayout());
		customPeriodCheckBox = new JCheckBox();
		customPeriodCheckBox.setText(GanttChartResources.getString("CUSTOM_PERIOD"));

		// The checkbox must exist before these calls, because createDateBox reads its selection to
		// set the initial enabled state.
		startDateBox = createDateBox(true);
		endDateBox = createDateBox(false);

		customPeriodCheckBox.addItemListener(e ->
			{
				// Only the date boxes follow the checkbox here; their labels change state only in
				// setControlsEnabled.
				startDateBox.setEnabled(customPeriodCheckBox.isSelected());
				endDateBox.setEnabled(customPeriodCheckBox.isSelected());
				((BooleanProperty) chart.getOptionsAndPropertiesManager().getProperty("OPTION_CUSTOM_PERIOD")).setValue(customPeriodCheckBox.isSelected());
			});

		customPeriodPanel.add(customPeriodCheckBox, BorderLayout.CENTER);
		topPanel.add(customPeriodPanel, BorderLayout.NORTH);

		JPanel startPanel = new JPanel(new BorderLayout());
		startLabel = new JLabel(GanttChartResources.getString("START") + ' ');
		startPanel.add(startLabel, BorderLayout.WEST);
		startPanel.add(startDateBox, BorderLayout.CENTER);
		startPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

		JPanel endPanel = new JPanel(new BorderLayout());
		endLabel = new JLabel(GanttChartResources.getString("END") + "   ");
		endPanel.add(endLabel, BorderLayout.WEST);
		endPanel.add(endDateBox, BorderLayout.CENTER);

		JPanel datePanels = new JPanel(new BorderLayout());
		datePanels.add(startPanel, BorderLayout.NORTH);
		datePanels.add(endPanel, BorderLayout.SOUTH);
		topPanel.add(datePanels, BorderLayout.SOUTH);

		return topPanel;
	}

	private DateComboBox createDateBox(boolean showStart)
	{
		DateComboBox newBox = new DateComboBox()
		{
			@Override
			public Dimension getPreferredSize()
			{
				Dimension defaultSize = super.getPreferredSize();
				defaultSize.height -= 5; // slightly less than default
				return defaultSize;
			}
		};
		// Not editable, so a date can only be picked from the popup, not typed.
		newBox.setEditable(false);
		newBox.setEnabled(customPeriodCheckBox.isSelected());
		// Starts at the current date until refresh copies the stored start and end dates in.
		newBox.setDate(new Date());
		newBox.setShowNoneButton(false);
		newBox.addActionListener(e ->
			{
				GanttChartOptionsAndPropertiesManager optionsManager = chart.getOptionsAndPropertiesManager();
				// showStart picks which of the two properties receives the date, which is stored
				// as text through the manager's toString.
				if (showStart)
				{
					optionsManager.getProperty("OPTION_CUSTOM_PERIOD_START_DATE")
							.setValue(GanttChartOptionsAndPropertiesManager.toString(newBox.getDate()));
				}
				else
				{
					optionsManager.getProperty("OPTION_CUSTOM_PERIOD_END_DATE")
							.setValue(GanttChartOptionsAndPropertiesManager.toString(newBox.getDate()));
				}
			});

		return newBox;
	}

	private JPanel createGridlinesPanel()
	{
		JPanel newPanel = createPanel();

		gridlinesCheckBox = new JCheckBox();
		gridlinesCheckBox.setText(GanttChartResources.getString("SHOW_HORIZONTAL_GRIDLINES"));
		newPanel.add(gridlinesCheckBox, BorderLayout.CENTER);

		gridlinesCheckBox.addItemListener(e -> ((BooleanProperty) chart.getOptionsAndPropertiesManager().getProperty("OPTION_SHOW_HORIZONTAL_GRIDLINES")).setValue(gridlinesCheckBox.isSelected()));

		return newPanel;
	}

	/**
	 * These getters return the controls created in the constructor, so they are non-null once
	 * construction finishes.
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public JCheckBox getCustomPeriodCheckBox()
	{
		return customPeriodCheckBox;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public DateComboBox getStartDateBox()
	{
		return startDateBox;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public DateComboBox getEndDateBox()
	{
		return endDateBox;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public JCheckBox getMarkTodayCheckBox()
	{
		return markTodayCheckBox;
	}

	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public JCheckBox getGridlinesCheckBox()
	{
		return gridlinesCheckBox;
	}

	/**
	 * Enables the controls only for an editable diagram element. The start and end dates and their
	 * labels also need the custom period box to be selected, which matches what that box's item
	 * listener does for the date boxes.
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void setControlsEnabled()
	{
		boolean diagramEditable = chart.getDiagramElement().isEditable();

		tierSpinner.setEnabled(diagramEditable);
		tierLabel.setEnabled(diagramEditable);
		markTodayCheckBox.setEnabled(diagramEditable);
		customPeriodCheckBox.setEnabled(diagramEditable);
		gridlinesCheckBox.setEnabled(diagramEditable);

		boolean startEndEnabled = diagramEditable && customPeriodCheckBox.isSelected();
		startLabel.setEnabled(startEndEnabled);
		startDateBox.setEnabled(startEndEnabled);
		endLabel.setEnabled(startEndEnabled);
		endDateBox.setEnabled(startEndEnabled);
	}
}
