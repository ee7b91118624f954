package com.jidesoft.combobox;

import java.awt.event.ActionListener;
import java.util.Date;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE DateComboBox: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class DateComboBox extends JPanel
{
	public DateComboBox()
	{
	}
	public void setEditable(boolean p0)
	{
	}
	public void addActionListener(ActionListener p0)
	{
	}
	public Date getDate()
	{
		return null;
	}
	public void setDate(Date p0)
	{
	}
	public void setShowNoneButton(boolean p0)
	{
	}
}
