package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Stand-in for JIDE DateComboBox: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A date spinner; the action listeners are told when the user changes the date (not on setDate).
 */
public class DateComboBox extends JPanel
{
	private final JSpinner spinner = new JSpinner(new SpinnerDateModel());
	private final List<ActionListener> actionListeners = new ArrayList<>();
	private boolean settingDate;

	public DateComboBox()
	{
		super(new BorderLayout());
		add(spinner, BorderLayout.CENTER);
		spinner.addChangeListener(e ->
		{
			if (!settingDate)
			{
				ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "dateChanged");
				for (ActionListener listener : new ArrayList<>(actionListeners))
				{
					listener.actionPerformed(event);
				}
			}
		});
	}

	/**
	 * @param editable whether the date can be typed (the spinner arrows work anyway)
	 */
	public void setEditable(boolean editable)
	{
		((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setEditable(editable);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		spinner.setEnabled(enabled);
	}

	public void addActionListener(ActionListener listener)
	{
		actionListeners.add(listener);
	}

	public Date getDate()
	{
		return (Date) spinner.getValue();
	}

	/**
	 * Shows the date; null leaves the shown date (this stand-in always has a date).
	 */
	public void setDate(Date date)
	{
		if (date != null)
		{
			settingDate = true;
			spinner.setValue(date);
			settingDate = false;
		}
	}

	/**
	 * This stand-in has no "None" button (it always has a date).
	 */
	public void setShowNoneButton(boolean show)
	{
	}
}
